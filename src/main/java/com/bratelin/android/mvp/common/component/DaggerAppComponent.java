/*
 * Assembles the object graph behind AppComponent. A Builder collects an AppModule and a
 * com.jess.arms.a.a.a component, and initialize wires all providers once. Each inject method
 * passes its target to a members injector that holds one presenter provider. Six providers read
 * values from the component and are shared by all five chains. Each chain runs from a model
 * provider through an adapter and a view read from the same module into a presenter. Model,
 * adapter, view and presenter providers are wrapped in DoubleCheck, so each yields at most one
 * instance per DaggerAppComponent.
 */
package com.bratelin.android.mvp.common.component;

import android.app.Application;

import com.bratelin.android.mvp.common.contract.CloudShopContract;
import com.bratelin.android.mvp.common.contract.FlagContract;
import com.bratelin.android.mvp.common.contract.GroupContract;
import com.bratelin.android.mvp.common.contract.TextContract;
import com.bratelin.android.mvp.common.contract.TextEntryContract;
import com.bratelin.android.mvp.common.di.AppModule;
import com.bratelin.android.mvp.common.di.ChatRepositoryProvider;
import com.bratelin.android.mvp.common.di.ChatViewFactory;
import com.bratelin.android.mvp.common.di.CloudModelFactory;
import com.bratelin.android.mvp.common.di.CloudViewProvider;
import com.bratelin.android.mvp.common.di.GuideModelFactory;
import com.bratelin.android.mvp.common.di.MineServiceFactory;
import com.bratelin.android.mvp.common.di.HomeRepositoryFactory;
import com.bratelin.android.mvp.common.di.HomeViewFactory;
import com.bratelin.android.mvp.common.di.ShareContractFactory;
import com.bratelin.android.mvp.common.di.ShareServiceFactory;
import com.bratelin.android.mvp.common.model.AccountModel;
import com.bratelin.android.mvp.common.model.AccountModelFactory;
import com.bratelin.android.mvp.common.model.GoodsModel;
import com.bratelin.android.mvp.common.model.GoodsModelFactory;
import com.bratelin.android.mvp.common.model.GroupModel;
import com.bratelin.android.mvp.common.model.GroupModelFactory;
import com.bratelin.android.mvp.common.model.MineModel;
import com.bratelin.android.mvp.common.model.MineModelFactory;
import com.bratelin.android.mvp.common.model.ShareModel;
import com.bratelin.android.mvp.common.model.ShareModelFactory;
import com.bratelin.android.mvp.common.presenter.AccountPresenter;
import com.bratelin.android.mvp.common.presenter.AccountPresenterFactory;
import com.bratelin.android.mvp.common.presenter.GoodsPresenter;
import com.bratelin.android.mvp.common.presenter.GoodsPresenterFactory;
import com.bratelin.android.mvp.common.presenter.GroupPresenter;
import com.bratelin.android.mvp.common.presenter.GroupPresenterFactory;
import com.bratelin.android.mvp.common.presenter.InfoPresenter;
import com.bratelin.android.mvp.common.presenter.InfoPresenterFactory;
import com.bratelin.android.mvp.common.presenter.UserPresenter;
import com.bratelin.android.mvp.common.presenter.UserPresenterFactory;
import com.bratelin.android.mvp.common.ui.activity.MainActivity;
import com.bratelin.android.mvp.common.ui.activity.MainActivity_MembersInjector;
import com.bratelin.android.mvp.common.ui.fragment.ChatFragment;
import com.bratelin.android.mvp.common.ui.fragment.ChatFragment_MembersInjector;
import com.bratelin.android.mvp.common.ui.fragment.CloudFragment;
import com.bratelin.android.mvp.common.ui.fragment.CloudFragment_MembersInjector;
import com.bratelin.android.mvp.common.ui.fragment.HomeFragment;
import com.bratelin.android.mvp.common.ui.fragment.HomeFragment_MembersInjector;
import com.bratelin.android.mvp.common.ui.fragment.MineFragment;
import com.bratelin.android.mvp.common.ui.fragment.MineFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAppComponent implements AppComponent{
  /**
   * First link of the MineFragment chain: a DoubleCheck ShareModel that mineModel adapts to
   * TextEntryContract.Model; together with mineView it builds minePresenter, which
   * mineFragmentMembersInjector holds.
   */
  private Provider<ShareModel> mineRepositoryProvider;

  private Provider<TextEntryContract.Model> mineModel;

  private Provider<TextEntryContract.View2> mineView;

  private Provider<AccountPresenter> minePresenter;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  /**
   * One of six providers backed by the builder's component, along with applicationProvider,
   * repositoryManagerProvider, gsonProvider, httpClientProvider and errorHandlerProvider. None is
   * wrapped in DoubleCheck, so each get() calls the component again, and all five chains share the
   * same provider objects.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  /**
   * MineModel feeds guideModel, which together with guideView builds mainPresenter for
   * MainActivity; no other chain reads it.
   */
  private Provider<MineModel> mineModelProvider;

  /**
   * GroupModel chain for HomeFragment: homeModel adapts it through AppModule.bindHomeModel,
   * homeView comes from AppModule.getHomeView, and homePresenter backs
   * homeFragmentMembersInjector.
   */
  private Provider<GroupModel> groupModelProvider;

  private Provider<GroupContract.Model> homeModel;

  private Provider<GroupContract.View2> homeView;

  private Provider<GroupPresenter> homePresenter;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  /**
   * AccountModel chain for ChatFragment: chatModel adapts it through AppModule.bindChatModel,
   * chatView comes from AppModule.getChatView, and chatPresenter backs
   * chatFragmentMembersInjector.
   */
  private Provider<AccountModel> accountModelProvider;

  private Provider<TextContract.Model> chatModel;

  private Provider<TextContract.View2> chatView;

  private Provider<InfoPresenter> chatPresenter;

  private MembersInjector<ChatFragment> chatFragmentMembersInjector;

  private Provider<com.jess.arms.http.a.c> httpClientProvider;

  private Provider<com.jess.arms.b.c> errorHandlerProvider;

  private Provider<UserPresenter> mainPresenter;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * GoodsModel chain for CloudFragment: cloudModel adapts it through AppModule.bindCloudModel,
   * cloudView comes from AppModule.getCloudView, and cloudPresenter backs
   * cloudFragmentMembersInjector.
   */
  private Provider<GoodsModel> goodsModelProvider;

  private Provider<CloudShopContract.Model> cloudModel;

  private Provider<CloudShopContract.View2> cloudView;

  private Provider<GoodsPresenter> cloudPresenter;

  private MembersInjector<CloudFragment> cloudFragmentMembersInjector;

  /**
   * Declared last, yet assigned near the top of initialize, because mainPresenter is built from
   * guideModel and guideView.
   */
  private Provider<FlagContract.Model> guideModel;

  private Provider<FlagContract.View2> guideView;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module or component; the assert runs only when assertions are enabled.
   */
  private DaggerAppComponent(Builder builder) {  assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here. Each create call receives whatever provider object a field holds at that
   * moment, so a field must be assigned before any line that passes it. For example, moving the
   * rxErrorHandlerProvider assignment below mainPresenter would hand UserPresenterFactory a null
   * instead of the provider.
   */
  private void initialize(final Builder builder) {
    // These three providers only store the component and call it on get(). Each of the five model
    // factories below, for MineModel, GroupModel, AccountModel, GoodsModel and ShareModel, takes
    // all three.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.component);
    this.gsonProvider = new GsonProvider(builder.component);
    this.applicationProvider = new ApplicationProvider(builder.component);
    // DoubleCheck keeps the first value it gets, so MineModel is built once per component and
    // every later get() returns that same instance; the noOp members injector injects nothing into
    // it.
    this.mineModelProvider =
        DoubleCheck.provider(MineModelFactory.create(MembersInjectors.<MineModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
    // GuideModelFactory passes that single MineModel through AppModule.bindGuideModel, which
    // returns it typed as FlagContract.Model.
    this.guideModel = DoubleCheck.provider(GuideModelFactory.create(builder.module, mineModelProvider));
    this.guideView = DoubleCheck.provider(MineServiceFactory.create(builder.module));
    // These are created after the guide model and view but still before mainPresenter, the first
    // line that passes them.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.component);
    this.httpClientProvider = new HttpClientProvider(builder.component);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.component);
    // UserPresenter is built from the guide model and view plus four shared providers; the
    // DoubleCheck wrapper makes every get() on mainPresenter return the same instance.
    this.mainPresenter =
        DoubleCheck.provider(
            UserPresenterFactory.create(
                MembersInjectors.<UserPresenter>noOp(),
                guideModel,
                guideView,
                rxErrorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                errorHandlerProvider));
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainPresenter);
    // The home, chat, cloud and mine chains below repeat the guide pattern. Each has a DoubleCheck
    // model built from the three shared providers, an adapter and a view read from builder.module,
    // and then a presenter that also takes the four shared providers.
    this.groupModelProvider =
        DoubleCheck.provider(GroupModelFactory.create(MembersInjectors.<GroupModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
    this.homeModel = DoubleCheck.provider(HomeRepositoryFactory.create(builder.module, groupModelProvider));
    // All chains read their views from the one builder.module, and an AppModule sets only the view
    // its constructor received. With a module built from a GroupContract.View2, homeView works,
    // but chatView and cloudView throw NullPointerException on their first get().
    this.homeView = DoubleCheck.provider(HomeViewFactory.create(builder.module));
    this.homePresenter =
        DoubleCheck.provider(
            GroupPresenterFactory.create(
                MembersInjectors.<GroupPresenter>noOp(),
                homeModel,
                homeView,
                rxErrorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                errorHandlerProvider));
    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(homePresenter);
    this.accountModelProvider =
        DoubleCheck.provider(AccountModelFactory.create(MembersInjectors.<AccountModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
    this.chatModel = DoubleCheck.provider(ChatRepositoryProvider.create(builder.module, accountModelProvider));
    this.chatView = DoubleCheck.provider(ChatViewFactory.create(builder.module));
    this.chatPresenter =
        DoubleCheck.provider(
            InfoPresenterFactory.create(
                MembersInjectors.<InfoPresenter>noOp(),
                chatModel,
                chatView,
                rxErrorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                errorHandlerProvider));
    this.chatFragmentMembersInjector = ChatFragment_MembersInjector.create(chatPresenter);
    this.goodsModelProvider =
        DoubleCheck.provider(GoodsModelFactory.create(MembersInjectors.<GoodsModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
    this.cloudModel = DoubleCheck.provider(CloudModelFactory.create(builder.module, goodsModelProvider));
    this.cloudView = DoubleCheck.provider(CloudViewProvider.create(builder.module));
    this.cloudPresenter =
        DoubleCheck.provider(
            GoodsPresenterFactory.create(
                MembersInjectors.<GoodsPresenter>noOp(),
                cloudModel,
                cloudView,
                rxErrorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                errorHandlerProvider));
    this.cloudFragmentMembersInjector = CloudFragment_MembersInjector.create(cloudPresenter);
    // Last chain, ShareModel for MineFragment; its adapter and view factories also read
    // builder.module.
    this.mineRepositoryProvider =
        DoubleCheck.provider(ShareModelFactory.create(MembersInjectors.<ShareModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
    this.mineModel = DoubleCheck.provider(ShareContractFactory.create(builder.module, mineRepositoryProvider));
    this.mineView = DoubleCheck.provider(ShareServiceFactory.create(builder.module));
    this.minePresenter =
        DoubleCheck.provider(
            AccountPresenterFactory.create(
                MembersInjectors.<AccountPresenter>noOp(),
                mineModel,
                mineView,
                rxErrorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                errorHandlerProvider));
    // After this line every inject method has its injector; no injector field is assigned anywhere
    // else.
    this.mineFragmentMembersInjector = MineFragment_MembersInjector.create(minePresenter);
  }

  /**
   * Hands the activity to the injector built in initialize, which holds mainPresenter; the other
   * four inject methods work the same way with their own injectors.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(ChatFragment chatFragment) {
    chatFragmentMembersInjector.injectMembers(chatFragment);
  }

  @Override
  public void inject(CloudFragment cloudFragment) {
    cloudFragmentMembersInjector.injectMembers(cloudFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    mineFragmentMembersInjector.injectMembers(mineFragment);  }

  /**
   * Collects the two required inputs. Each setter rejects null at once with NullPointerException,
   * keeps the last value if called again, and returns this for chaining.
   */
  public static final class Builder {
    private AppModule module;

    private com.jess.arms.a.a.a component;

  private Builder() {}

    public Builder setComponent(com.jess.arms.a.a.a component) {
    this.component = Preconditions.checkNotNull(component);
    return this;
  }

    public Builder setModule(AppModule module) {
    this.module = Preconditions.checkNotNull(module);
    return this;
  }

    /**
     * Checks module before component, so when neither is set the message names AppModule. Each
     * call returns a new DaggerAppComponent with its own DoubleCheck instances, although all of
     * them share the same module and component objects.
     */
    public AppComponent build() {
      if (module == null) {
  	    throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
  	    throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");}
  	  return new DaggerAppComponent(this);
  }
  
  }

  /**
   * Like the other five providers below, it keeps no value: each get() calls component.h() and
   * turns a null result into a NullPointerException with the message shown.
   */
  private static class ErrorHandlerProvider implements Provider<com.jess.arms.b.c> {
    private final com.jess.arms.a.a.a component;

    ErrorHandlerProvider(com.jess.arms.a.a.a component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.b.c get() {
      return Preconditions.checkNotNull(component.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns component.e() on each get(), null-checked the same way.
   */
  private static class HttpClientProvider implements Provider<com.jess.arms.http.a.c> {
    private final com.jess.arms.a.a.a component;

    HttpClientProvider(com.jess.arms.a.a.a component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.http.a.c get() {
      return Preconditions.checkNotNull(component.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the RxErrorHandler from component.c() on each get().
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a component;

    RxErrorHandlerProvider(com.jess.arms.a.a.a component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the Application from component.a() on each get().
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a component;

    ApplicationProvider(com.jess.arms.a.a.a component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the Gson from component.f() on each get().
   */
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.a.a.a component;

    GsonProvider(com.jess.arms.a.a.a component) {
      this.component = component;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(component.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the value stored in repositoryManagerProvider.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.a.a.a component;

    RepositoryManagerProvider(com.jess.arms.a.a.a component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // component.b() is called again on every get(), and a null result becomes a
      // NullPointerException.
      return Preconditions.checkNotNull(component.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
  }
