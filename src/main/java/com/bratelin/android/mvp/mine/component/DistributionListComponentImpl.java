/*
 * Provides what a DistributionListFragment needs, using a DistributionModule and the app-level
 * component. The Builder accepts the two in either order, but build() fails unless both are
 * present. initialize() wires the providers so that data flows one way: app-component providers
 * feed DistributionPresenter, the module turns it into the distribution model and supplies the
 * view, and ShopPresenterFactory combines those with four app-level objects into the
 * DistributionListPresenter. injectDistributionList() then gives the fragment its fields through a
 * members injector over that cached presenter provider.
 */
package com.bratelin.android.mvp.mine.component;

import android.app.Application;

import com.bratelin.android.mvp.mine.account.DistributionPresenter;
import com.bratelin.android.mvp.mine.account.DistributionPresenterFactory;
import com.bratelin.android.mvp.mine.contract.DistributionContract;
import com.bratelin.android.mvp.mine.di.module.DistributionProvideModelFactory;
import com.bratelin.android.mvp.mine.di.module.DistributionModule;
import com.bratelin.android.mvp.mine.di.module.DistributionProvideViewFactory;
import com.bratelin.android.mvp.mine.presenter.DistributionListPresenter;
import com.bratelin.android.mvp.mine.presenter.ShopPresenterFactory;
import com.bratelin.android.mvp.mine.ui.fragment.DistributionListFragment;
import com.bratelin.android.mvp.mine.ui.fragment.DistributionListFragment_MembersInjector;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DistributionListComponentImpl implements DistributionListComponent {
  /**
   * Each provider field is set exactly once during construction and never reassigned.
   */
  private javax.inject.Provider<com.jess.arms.b.f> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<DistributionPresenter> presenterProvider;

  private javax.inject.Provider<DistributionContract.DistributionModel> apiProvider;

  private javax.inject.Provider<DistributionContract.DistributionView> daoProvider;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.a.c> httpClientProvider;

  private javax.inject.Provider<com.jess.arms.b.c> appManagerProvider;

  /**
   * The final link in the chain; the fragment's members injector reads from it.
   */
  private javax.inject.Provider<DistributionListPresenter> useCaseProvider;

  private dagger.MembersInjector<DistributionListFragment> injector;

  private DistributionListComponentImpl(Builder builder) {
    // Only active when assertions are enabled; since the constructor is private, build() is its
    // only caller and has already checked the builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectDistributionList(DistributionListFragment fragment) {
    this.injector.injectMembers(fragment);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new ImageLoaderProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck ensures that only one DistributionPresenter is constructed per component, on the
    // first get(); the no-op members injector skips field injection on it.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            DistributionPresenterFactory.create(
                MembersInjectors.noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Needs both the module and the already assigned presenterProvider.
    this.apiProvider =
        dagger.internal.DoubleCheck.provider(
            DistributionProvideModelFactory.create(builder.distributionListModule, presenterProvider));

    this.daoProvider =
        dagger.internal.DoubleCheck.provider(
            DistributionProvideViewFactory.create(builder.distributionListModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpClientProvider = new HttpClientProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Takes seven arguments in a fixed order, and every provider among them must already be
    // assigned at this point.
    this.useCaseProvider =
        dagger.internal.DoubleCheck.provider(
            ShopPresenterFactory.create(
                MembersInjectors.noOp(),
                apiProvider,
                daoProvider,
                errorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                appManagerProvider));

    // Created last, because it depends on the complete useCaseProvider.
    this.injector =
        DistributionListFragment_MembersInjector.create(useCaseProvider);
  }

  public static final class Builder {
    private DistributionModule distributionListModule;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {
    }

    /**
     * Rejects null with NullPointerException, so the field is either unset or holds a real
     * component.
     */
    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder distributionListModule(DistributionModule distributionListModule) {
      this.distributionListModule = dagger.internal.Preconditions.checkNotNull(distributionListModule);
      return this;
    }

    /**
     * The module is checked before the app component, so with both missing the exception names
     * DistributionModule.
     */
    public DistributionListComponent build() {
      if (distributionListModule == null) {
        throw new IllegalStateException(DistributionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DistributionListComponentImpl(this);
    }
  }

  /**
   * The nested providers forward one request to the app component per get() and cache nothing, so
   * any sharing of instances is decided by the app component.
   */
  private static class ApplicationProvider
      implements javax.inject.Provider<Application> {
    private final com.jess.arms.a.a.a appComponent;

    ApplicationProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null result fails here with this message instead of surfacing later in a presenter.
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
   * Returns com.jess.arms.b.f, and initialize() keeps it in repositoryManagerProvider.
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
      return dagger.internal.Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
