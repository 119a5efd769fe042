/*
 * Supplies dependencies to two activities, ChangeStroeInfoActivity and StoreSettingActivity, from
 * a ShopDetailsModule and the app-level component. build() insists on both, and then initialize()
 * links the providers: app-component providers build ShopInfoPresenter, the module wraps it as the
 * shop-details model and provides the view, and ShopDetailsPresenter combines those with four
 * app-level objects. Both members injectors are built over the same cached ShopDetailsPresenter
 * provider, so activities injected through a single component instance see one shared presenter,
 * while separate component instances each build their own.
 */
package com.bratelin.android.mvp.mine.component;

import android.app.Application;

import com.bratelin.android.mvp.mine.account.ShopInfoPresenter;
import com.bratelin.android.mvp.mine.account.ShopInfoPresenterFactory;
import com.bratelin.android.mvp.mine.contract.ShopDetailsContract;
import com.bratelin.android.mvp.mine.di.module.ShopDetailsProvideModelFactory;
import com.bratelin.android.mvp.mine.di.module.ShopDetailsModule;
import com.bratelin.android.mvp.mine.di.module.ShopDetailsProvideViewFactory;
import com.bratelin.android.mvp.mine.presenter.ShopDetailsPresenter;
import com.bratelin.android.mvp.mine.presenter.ShopDetailsPresenter_Factory;
import com.bratelin.android.mvp.mine.ui.activity.ChangeStroeInfoActivity;
import com.bratelin.android.mvp.mine.ui.activity.ChangeStroeInfoActivity_MembersInjector;
import com.bratelin.android.mvp.mine.ui.activity.StoreSettingActivity;
import com.bratelin.android.mvp.mine.ui.activity.StoreSettingActivity_MembersInjector;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements StoreSettingComponent, and its two inject overloads are picked by the static type of
 * the argument.
 */
public final class StoreComponentImpl implements StoreSettingComponent {
  private javax.inject.Provider<com.jess.arms.b.f> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Cached, so the model factory and any other reader share a single ShopInfoPresenter.
   */
  private javax.inject.Provider<ShopInfoPresenter> presenterProvider;

  private javax.inject.Provider<ShopDetailsContract.ShopDetailsModel> apiProvider;

  private javax.inject.Provider<ShopDetailsContract.ShopDetailsView> daoProvider;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.a.c> httpClientProvider;

  private javax.inject.Provider<com.jess.arms.b.c> appManagerProvider;

  /**
   * Memoized and shared by both injectors, so injecting a ChangeStroeInfoActivity and then a
   * StoreSettingActivity through this component reaches the same ShopDetailsPresenter.
   */
  private javax.inject.Provider<ShopDetailsPresenter> useCaseProvider;

  /**
   * There is one injector per activity type, and the two differ only in the target class.
   */
  private dagger.MembersInjector<ChangeStroeInfoActivity> changeStoreInfoInjector;

  private dagger.MembersInjector<StoreSettingActivity> storeSettingInjector;

  private StoreComponentImpl(Builder builder) {
    // Skipped unless assertions are enabled; build() has already rejected a builder that is
    // missing either field.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ChangeStroeInfoActivity changeStroeInfoActivity) {
    this.changeStoreInfoInjector.injectMembers(changeStroeInfoActivity);
  }

  @Override
  public void inject(StoreSettingActivity storeSettingActivity) {
    this.storeSettingInjector.injectMembers(storeSettingActivity);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new ImageLoaderProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Created lazily on the first get() and reused afterwards; the no-op members injector gives it
    // no field injection.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ShopInfoPresenterFactory.create(
                MembersInjectors.noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The model binding depends on both the module and the presenter assigned just above.
    this.apiProvider =
        dagger.internal.DoubleCheck.provider(ShopDetailsProvideModelFactory.create(builder.storeModule, presenterProvider));

    // The view binding comes from the module alone, and DoubleCheck caches it as well.
    this.daoProvider =
        dagger.internal.DoubleCheck.provider(ShopDetailsProvideViewFactory.create(builder.storeModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpClientProvider = new HttpClientProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Every input passed here is already assigned, which is why this step comes after the three
    // app-component providers above it.
    this.useCaseProvider =
        dagger.internal.DoubleCheck.provider(
            ShopDetailsPresenter_Factory.create(
                MembersInjectors.noOp(),
                apiProvider,
                daoProvider,
                errorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                appManagerProvider));

    // Both injectors are given the same provider object, not two separate ones, and that is where
    // the shared presenter comes from.
    this.changeStoreInfoInjector = ChangeStroeInfoActivity_MembersInjector.create(useCaseProvider);

    this.storeSettingInjector = StoreSettingActivity_MembersInjector.create(useCaseProvider);
  }

  public static final class Builder {
    private ShopDetailsModule storeModule;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so with both fields missing the exception names
     * ShopDetailsModule.
     */
    public StoreSettingComponent build() {
      if (storeModule == null) {
        throw new IllegalStateException(ShopDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new StoreComponentImpl(this);
    }

    public Builder storeModule(ShopDetailsModule storeModule) {
      // A null argument throws NullPointerException here, so a null never gets as far as
      // initialize().
      this.storeModule = dagger.internal.Preconditions.checkNotNull(storeModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The nested providers each hold the app component and ask it again on every get(), caching
   * nothing.
   */
  private static class ApplicationProvider
      implements javax.inject.Provider<Application> {
    private final com.jess.arms.a.a.a appComponent;

    ApplicationProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null result from the app component becomes an immediate failure with this message.
      return dagger.internal.Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider
      implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.a.a.a appComponent;

    GsonProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HttpClientProvider
      implements javax.inject.Provider<com.jess.arms.http.a.c> {
    private final com.jess.arms.a.a.a appComponent;

    HttpClientProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.a.c get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns com.jess.arms.b.f, and initialize() stores it in repositoryManagerProvider.
   */
  private static class ImageLoaderProvider
      implements javax.inject.Provider<com.jess.arms.b.f> {
    private final com.jess.arms.a.a.a appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.f get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider
      implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider
      implements javax.inject.Provider<com.jess.arms.b.c> {
    private final com.jess.arms.a.a.a appComponent;

    AppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c get() {
      // As with the other nested providers, the null check means a missing object fails at this
      // get() rather than later inside the presenter.
      return dagger.internal.Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
