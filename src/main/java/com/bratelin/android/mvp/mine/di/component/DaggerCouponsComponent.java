/*
 * Builds a CouponPresenter for MyCouponsFragment from a LogModule and the app component, and gives
 * the fragment the presenter's provider through MyCouponsFragment_MembersInjector. build() checks
 * both inputs. The constructor runs initialize once, and initialize chains factories starting at
 * the app component forwarders and ending at the presenter. Model, binding, view and presenter are
 * each wrapped in DoubleCheck, so one component makes at most one of each, lazily on the first
 * get(). The six forwarding providers instead call the app component again on every get().
 */
package com.bratelin.android.mvp.mine.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.bratelin.android.mvp.mine.account.MyCouponsModel;
import com.bratelin.android.mvp.mine.account.MyCouponsModelMembers;
import com.bratelin.android.mvp.mine.component.MyCouponsComponent;
import com.bratelin.android.mvp.mine.contract.CouponsContract;
import com.bratelin.android.mvp.mine.di.LogBindingFactory;
import com.bratelin.android.mvp.mine.di.LogModule;
import com.bratelin.android.mvp.mine.di.LogProviderFactory;
import com.bratelin.android.mvp.mine.presenter.CouponPresenter;
import com.bratelin.android.mvp.mine.presenter.CouponPresenterFactory;
import com.bratelin.android.mvp.mine.ui.fragment.MyCouponsFragment;
import com.bratelin.android.mvp.mine.ui.fragment.MyCouponsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires CouponPresenter for the screens of MyCouponsComponent from a LogModule and the app component. Instances
 * come only from builder().build(), which refuses a missing module or app component.
 */
public final class DaggerCouponsComponent implements MyCouponsComponent {
  /**
   * Built on the app component; nothing is cached here, unlike the DoubleCheck fields further
   * down.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached by DoubleCheck. It is made from the repository manager, Gson and application providers,
   * and it feeds the binding factory.
   */
  private Provider<MyCouponsModel> modelProvider;

  /**
   * The module's adaptation of the cached model. With both wrapped in DoubleCheck, the binding and
   * the model it wraps are each created once per component.
   */
  private Provider<CouponsContract.CouponsModel> bindingProvider;

  /**
   * The view held by the LogModule, cached after the first read.
   */
  private Provider<CouponsContract.CouponsView> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * End of the chain. Its first get() pulls in the binding, the view and the four forwarded app
   * services, and later calls return the same presenter.
   */
  private Provider<CouponPresenter> presenterProvider;

  /**
   * Set last because it needs presenterProvider. It receives the provider itself, so no presenter
   * exists until something calls get().
   */
  private MembersInjector<MyCouponsFragment> myCouponsFragmentMembersInjector;

  private DaggerCouponsComponent(Builder builder) {
    // A plain Java assert that runs only when assertions are enabled. build() is the only caller
    // and always passes itself.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty builder. logModule and appComponent must both be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order: each factory reads the providers set above it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each forwarder stores builder.appComponent now, so changing the builder after build() does
    // not reach this component.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // noOp() means no fields of the model are injected after construction; only the three
    // constructor providers are used.
    this.modelProvider =
        DoubleCheck.provider(
            MyCouponsModelMembers.create(
                MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

    // Reads builder.module, which build() has already checked. It must come after modelProvider is
    // set, or a null provider would be captured.
    this.bindingProvider = DoubleCheck.provider(LogBindingFactory.create(builder.module, modelProvider));

    this.viewProvider = DoubleCheck.provider(LogProviderFactory.create(builder.module));

    // These three forwarders serve only the presenter factory, so they are created just before it.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // applicationProvider is shared with the model factory above, so both resolve the Application
    // through the same forwarder.
    this.presenterProvider =
        DoubleCheck.provider(
            CouponPresenterFactory.create(
                MembersInjectors.noOp(),
                bindingProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.myCouponsFragmentMembersInjector = MyCouponsFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void injectMyCoupons(MyCouponsFragment target) {
    // A null target throws NullPointerException inside the injector. Injecting twice hands over
    // the same cached presenter provider, because the cache belongs to this component.
    myCouponsFragmentMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    /**
     * Stays null until logModule is called, and build() rejects null.
     */
    private LogModule module;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {
    }

    /**
     * Each check throws IllegalStateException naming the missing type, so an unset input fails
     * here rather than at a later get().
     */
    public MyCouponsComponent build() {
      if (module == null) {
        throw new IllegalStateException(LogModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponsComponent(this);
    }

    public Builder logModule(LogModule module) {
      // checkNotNull throws NullPointerException on null, so a null module is refused here. The
      // IllegalStateException in build() only covers a setter that was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      // Same null refusal as logModule; returns this for chaining.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each provider below forwards to one app component method; a null result fails at get().
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.a.a.a appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Calls b() on every get() and stores nothing, so whether callers share one instance is up
      // to the app component.
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.a.a.a appComponent;

    GsonProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // f() is called afresh on each get().
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a appComponent;

    ApplicationProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // a() is called on each get(); the model chain and the presenter chain both go through this
      // one forwarder.
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // c() is passed straight through after the null check.
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.a.a.a appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      // e() is passed straight through after the null check.
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.a.a.a appComponent;

    AppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // h() is passed straight through after the null check.
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
