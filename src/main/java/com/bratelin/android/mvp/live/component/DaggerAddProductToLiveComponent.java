/*
 * Builds the dependency graph for AddProductToLiveActivity from a LiveRepositoryModule and an app
 * component that the Builder must both receive. initialize creates the providers in the order
 * their consumers need them. App-level suppliers come first, then a cached MemberShopPresenter,
 * then the module's model and view, and last a cached GoodsPagePresenter. The app-level suppliers
 * query the app component on every get() and reject a null result. inject passes the activity to
 * an injector built over the presenter provider, and DoubleCheck defers each cached object until
 * its first get().
 */
package com.bratelin.android.mvp.live.component;

import android.app.Application;

import com.google.gson.Gson;
import com.bratelin.android.mvp.live.contract.GoodsPageContract;
import com.bratelin.android.mvp.live.module.LiveModelModule;
import com.bratelin.android.mvp.live.module.LiveRepositoryModule;
import com.bratelin.android.mvp.live.module.LiveRepositoryProviderModule;
import com.bratelin.android.mvp.live.presenter.MemberShopPresenter;
import com.bratelin.android.mvp.live.presenter.MemberShopPresenter_Factory;
import com.bratelin.android.mvp.live.presenter2.GoodsPagePresenter;
import com.bratelin.android.mvp.live.presenter2.GoodsPagePresenterFactory;
import com.bratelin.android.mvp.live.ui.activity.AddProductToLiveActivity;
import com.bratelin.android.mvp.live.ui.activity.AddProductToLiveActivityInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddProductToLiveComponent implements AddProductToLiveComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * Cached MemberShopPresenter whose only consumer here is LiveRepositoryProviderModule, which
   * uses it to yield the GoodsPageContract.Model.
   */
  private Provider<MemberShopPresenter> addProductToLiveModelProvider;
  private Provider<GoodsPageContract.Model> modelProvider;
  private Provider<GoodsPageContract.View2> viewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<com.jess.arms.http.a.c> imageLoaderProvider;
  private Provider<com.jess.arms.b.c> appManagerProvider;
  /**
   * Cached per component: after the first get(), every get() on this component returns the same
   * GoodsPagePresenter.
   */
  private Provider<GoodsPagePresenter> addProductToLivePresenter;
  /**
   * Assigned last in initialize, from the presenter provider; inject delegates to it.
   */
  private MembersInjector<AddProductToLiveActivity> membersInjector;

  /**
   * Reached only through Builder.build, which has already checked that module and appComponent are
   * set; the assert runs only when the JVM has assertions enabled.
   */
  private DaggerAddProductToLiveComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: chain addProductToLiveModule and appComponent in either order, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives the current value of the provider fields it reads,
   * so moving a line above one it depends on would hand that factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers backed by appComponent only keep the reference; they call into it each time get()
    // runs.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck memoizes: the first get() builds the MemberShopPresenter from the repository
    // manager, Gson and Application providers, and later calls return that same object. The noOp
    // injector performs no member injection on it after construction.
    this.addProductToLiveModelProvider =
        DoubleCheck.provider(
            MemberShopPresenter_Factory.create(
                MembersInjectors.<MemberShopPresenter>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module receives the provider of the single cached MemberShopPresenter, and the resulting
    // model is cached in turn, so one model serves this component.
    this.modelProvider =
        DoubleCheck.provider(
            LiveRepositoryProviderModule.create(
                builder.module, addProductToLiveModelProvider));

    // The view comes from the module alone; builder.module is the same instance the model factory
    // above received.
    this.viewProvider =
        DoubleCheck.provider(LiveModelModule.create(builder.module));

    // This provider and the next two are read only by the presenter factory below, so they must be
    // assigned before it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Combines the model, view and four app-level providers into one GoodsPagePresenter, cached
    // for the life of this component; a component from a new Builder builds its own.
    this.addProductToLivePresenter =
        DoubleCheck.provider(
            GoodsPagePresenterFactory.create(
                MembersInjectors.<GoodsPagePresenter>noOp(),
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.membersInjector =
        AddProductToLiveActivityInjector.create(addProductToLivePresenter);
  }

  /**
   * Any presenter the injector draws from its provider is this component's single cached instance,
   * so repeated calls do not build new ones.
   */
  @Override
  public void inject(AddProductToLiveActivity activity) {
    membersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; each setter returns this for chaining.
   */
  public static final class Builder {
    private LiveRepositoryModule module;
    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the missing type, checking the module first:
     * calling build() after only appComponent(...) reports LiveRepositoryModule's canonical name
     * followed by " must be set".
     */
    public AddProductToLiveComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            LiveRepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddProductToLiveComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on a null argument, so a null fails here rather
     * than later at build.
     */
    public Builder addProductToLiveModule(LiveRepositoryModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * All six app-level providers share this shape: no caching, a fresh appComponent call on each
   * get(), and a NullPointerException carrying the message below if that call yields null.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.a.a.a appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.b(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns whatever appComponent.f() yields, on every get().
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.a.a.a appComponent;

    GsonProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.f(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by both presenter factories, so each of them reads appComponent.a() when it builds.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a appComponent;

    ApplicationProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.c(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.a.c> {
    private final com.jess.arms.a.a.a appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.a.c get() {
      return Preconditions.checkNotNull(
          appComponent.e(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.b.c> {
    private final com.jess.arms.a.a.a appComponent;

    AppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c get() {
      return Preconditions.checkNotNull(
          appComponent.h(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
