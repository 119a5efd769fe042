package com.bratelin.android.mvp.mine.component;

import android.app.Application;

import com.bratelin.android.mvp.mine.account.DistributionPresenter;
import com.bratelin.android.mvp.mine.account.DistributionPresenterFactory;
import com.bratelin.android.mvp.mine.contract.DistributionContract;
import com.bratelin.android.mvp.mine.di.module.DistributionListModelFactory;
import com.bratelin.android.mvp.mine.di.module.DistributionListModule;
import com.bratelin.android.mvp.mine.di.module.DistributionListViewFactory;
import com.bratelin.android.mvp.mine.presenter.DistributionListPresenter;
import com.bratelin.android.mvp.mine.presenter.ShopPresenterFactory;
import com.bratelin.android.mvp.mine.ui.fragment.DistributionListFragment;
import com.bratelin.android.mvp.mine.ui.fragment.DistributionListFragment_MembersInjector;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies DistributionListFragment's members. The method is injectDistributionList rather than
 * inject, and it takes a fragment instead of an activity.
 */
public final class DistributionListComponentImpl implements DistributionListComponent {
  private javax.a.a<com.jess.arms.b.f> imageLoaderProvider;

  private javax.a.a<com.google.gson.e> gsonProvider;

  private javax.a.a<Application> applicationProvider;

  private javax.a.a<DistributionPresenter> presenterProvider;

  private javax.a.a<DistributionContract.DistributionModel> apiProvider;

  private javax.a.a<DistributionContract.DistributionView> daoProvider;

  private javax.a.a<RxErrorHandler> errorHandlerProvider;

  private javax.a.a<com.jess.arms.http.a.c> httpClientProvider;

  private javax.a.a<com.jess.arms.b.c> appManagerProvider;

  private javax.a.a<DistributionListPresenter> useCaseProvider;

  private dagger.b<DistributionListFragment> injector;

  /**
   * Reached only from Builder.build(), after both builder fields have passed the null checks. The
   * assert itself runs only with assertions enabled.
   */
  private DistributionListComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectDistributionList(DistributionListFragment fragment) {
    this.injector.a(fragment);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.presenterProvider =
        dagger.internal.a.a(
            DistributionPresenterFactory.create(
                MembersInjectors.a(),
                imageLoaderProvider,
                gsonProvider,
                applicationProvider));

    this.apiProvider =
        dagger.internal.a.a(
            DistributionListModelFactory.create(builder.distributionListModule, presenterProvider));

    this.daoProvider =
        dagger.internal.a.a(
            DistributionListViewFactory.create(builder.distributionListModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpClientProvider = new HttpClientProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // ShopPresenterFactory fills the DistributionListPresenter-typed field here. Its argument
    // order must match that factory's create signature.
    this.useCaseProvider =
        dagger.internal.a.a(
            ShopPresenterFactory.create(
                MembersInjectors.a(),
                apiProvider,
                daoProvider,
                errorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                appManagerProvider));

    // Created last because it needs the finished useCaseProvider.
    this.injector =
        DistributionListFragment_MembersInjector.create(useCaseProvider);
  }

  /**
   * Setters may be called in any order, and a repeated call keeps the last value. Both must be
   * called before build().
   */
  public static final class Builder {
    private DistributionListModule distributionListModule;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = dagger.internal.c.a(appComponent);
      return this;
    }

    public Builder distributionListModule(DistributionListModule distributionListModule) {
      this.distributionListModule = dagger.internal.c.a(distributionListModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first unset type, checking distributionListModule
     * before appComponent.
     */
    public DistributionListComponent build() {
      if (distributionListModule == null) {
        throw new IllegalStateException(DistributionListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DistributionListComponentImpl(this);
    }
  }

  /**
   * Calls appComponent.a() only when b() runs, not at construction. The message states that null
   * is not an accepted result.
   */
  private static class ApplicationProvider
      implements javax.a.a<Application> {
    private final com.jess.arms.a.a.a appComponent;

    ApplicationProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application b() {
      return dagger.internal.c.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same as ApplicationProvider, calling appComponent.f().
   */
  private static class GsonProvider
      implements javax.a.a<com.google.gson.e> {
    private final com.jess.arms.a.a.a appComponent;

    GsonProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e b() {
      return dagger.internal.c.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same as ApplicationProvider, calling appComponent.e().
   */
  private static class HttpClientProvider
      implements javax.a.a<com.jess.arms.http.a.c> {
    private final com.jess.arms.a.a.a appComponent;

    HttpClientProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.a.c b() {
      return dagger.internal.c.a(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same as ApplicationProvider, calling appComponent.b().
   */
  private static class ImageLoaderProvider
      implements javax.a.a<com.jess.arms.b.f> {
    private final com.jess.arms.a.a.a appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.f b() {
      return dagger.internal.c.a(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same as ApplicationProvider, calling appComponent.c().
   */
  private static class ErrorHandlerProvider
      implements javax.a.a<RxErrorHandler> {
    private final com.jess.arms.a.a.a appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler b() {
      return dagger.internal.c.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same as ApplicationProvider, calling appComponent.h().
   */
  private static class AppManagerProvider
      implements javax.a.a<com.jess.arms.b.c> {
    private final com.jess.arms.a.a.a appComponent;

    AppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c b() {
      return dagger.internal.c.a(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
