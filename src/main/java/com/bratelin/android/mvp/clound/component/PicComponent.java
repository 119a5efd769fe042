/*
 * Builds the object graph for PicFragment from a CouponCacheModule and the appComponent object;
 * PicBuilder accepts both and refuses to build without either. initialize() creates adapters over
 * appComponent, then a memoized PlaceholderModel. GoodsModelFactory and GoodsApiFactory use the
 * module to derive the contract model and the view, and CloudPresenterFourFactory combines those
 * with the adapters. Each DoubleCheck provider yields one instance per component, and inject()
 * delivers the presenter to the fragment via fragmentInjector.
 */
package com.bratelin.android.mvp.clound.component;

import android.app.Application;

import com.bratelin.android.mvp.clound.contract.PlaceholderContract;
import com.bratelin.android.mvp.clound.di.factory.CouponCacheModule;
import com.bratelin.android.mvp.clound.di.factory.GoodsApiFactory;
import com.bratelin.android.mvp.clound.di.factory.GoodsModelFactory;
import com.bratelin.android.mvp.clound.model.PlaceholderModel;
import com.bratelin.android.mvp.clound.model.PlaceholderModelFactory;
import com.bratelin.android.mvp.clound.presenter.CloudPresenterFour;
import com.bratelin.android.mvp.clound.presenter.CloudPresenterFourFactory;
import com.bratelin.android.mvp.clound.ui.fragment.PicFragment;
import com.bratelin.android.mvp.clound.ui.fragment.PicFragment_MembersInjector;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PicComponent implements PicFragmentComponent {
  /**
   * Assigned in initialize() and not changed afterwards; no instance exists behind them until a
   * get() call.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;
  /**
   * Only serviceProvider uses this memoized PlaceholderModel provider.
   */
  private javax.inject.Provider<PlaceholderModel> modelProvider;
  private javax.inject.Provider<PlaceholderContract.Model> serviceProvider;
  private javax.inject.Provider<PlaceholderContract.View2> viewProvider;
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider;
  private javax.inject.Provider<com.jess.arms.b.c> appManagerProvider;
  /**
   * Memoized, so the whole component shares one CloudPresenterFour.
   */
  private javax.inject.Provider<CloudPresenterFour> presenterProvider;
  private dagger.MembersInjector<PicFragment> fragmentInjector;

  /**
   * Only build() calls this, after confirming module and appComponent are set.
   */
  private PicComponent(PicBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static PicBuilder builder() {
    return new PicBuilder();
  }

  /**
   * Each provider field is assigned before the first factory call that reads it; reordering could
   * hand a factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PicBuilder builder) {

    this.repositoryManagerProvider =
             new PicRepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
            new PicGsonProvider(builder.appComponent);
    this.applicationProvider =
            new PicApplicationProvider(builder.appComponent);

    // noOp() means the PlaceholderModel gets no field injection; it depends only on the three
    // providers passed with it.
    this.modelProvider = dagger.internal.DoubleCheck.provider(PlaceholderModelFactory.create(MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

    // GoodsModelFactory turns the module and the model provider into the PlaceholderContract
    // model, which DoubleCheck then keeps as a single instance.
    this.serviceProvider = dagger.internal.DoubleCheck.provider(GoodsModelFactory.create(builder.module, modelProvider));

    // GoodsApiFactory needs only the module, so the view is whatever the CouponCacheModule
    // supplies.
    this.viewProvider = dagger.internal.DoubleCheck.provider(GoodsApiFactory.create(builder.module));

    // Like imageLoaderProvider and appManagerProvider, this adapter is not memoized and calls
    // appComponent on each get().
    this.errorHandlerProvider = new PicErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new PicImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new PicAppManagerProvider(builder.appComponent);

    // applicationProvider is passed here and to the model factory, so both draw from the same
    // appComponent.a() call path.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(CloudPresenterFourFactory.create(MembersInjectors.noOp(), serviceProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

    // The only value handed to the fragment injector is the presenter provider.
    this.fragmentInjector = PicFragment_MembersInjector.create(presenterProvider);
  }

  /**
   * One component injecting several fragments gives each the same presenter instance.
   */
  @Override
  public void inject(PicFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  /**
   * Requires couponCacheModule(...) and appComponent(...) before build(); both return this so
   * calls can be chained.
   */
  public static final class PicBuilder {
    private CouponCacheModule module;

    private com.jess.arms.a.a.a appComponent;

    private PicBuilder() {}

    /**
     * Throws IllegalStateException for whichever input is missing, checking the module before
     * appComponent.
     */
    public PicFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(CouponCacheModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }


      return new PicComponent(this);
    }

    public PicBuilder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A null module is rejected here with NullPointerException, so build() only ever sees an unset
     * module, never a null one.
     */
    public PicBuilder couponCacheModule(CouponCacheModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Each nested provider wraps one appComponent getter (h(), e(), c(), a(), f(), b() in order) and
   * holds no other state.
   */
  private static class PicAppManagerProvider implements javax.inject.Provider<com.jess.arms.b.c> {
    private final com.jess.arms.a.a.a appComponent;

    PicAppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c get() {
      // Converts a null from h() into a NullPointerException with this message.
      return dagger.internal.Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PicImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.a.c> {
    private final com.jess.arms.a.a.a appComponent;

    PicImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.a.c get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PicErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a appComponent;

    PicErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PicApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.a.a.a appComponent;

    PicApplicationProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PicGsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.a.a.a appComponent;

    PicGsonProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      // Reached only when the model factory runs, so a null from f() surfaces on first model
      // creation rather than at build().
      return dagger.internal.Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PicRepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.a.a.a appComponent;

    PicRepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
