/*
 * Builds and injects the dependency graph behind CommitDeliveryFragment. Its Builder needs an
 * OrderCacheModule and a com.jess.arms.a.a.a component before build will construct it, and the
 * constructor wires everything once through initialize. Component accessors become providers
 * through nested adapters, and three of them produce a memoized DeliveryDetailModel. The module
 * turns that model into a ReceiptContract.Model and separately supplies a ReceiptContract.View2.
 * These join four more adapters in a memoized ReturnPresenter provider, and inject forwards each
 * fragment to the members injector built on it.
 */
package com.bratelin.android.mvp.order.component;

import android.app.Application;

import com.bratelin.android.mvp.order.contract.ReceiptContract;
import com.bratelin.android.mvp.order.di.factory.OrderCacheModule;
import com.bratelin.android.mvp.order.di.factory.ProvideOrderCacheDataFactory;
import com.bratelin.android.mvp.order.di.factory.ProvideOrderCachePresenterFactory;
import com.bratelin.android.mvp.order.injection.DeliveryDetailModel;
import com.bratelin.android.mvp.order.injection.DeliveryDetailModelFactory;
import com.bratelin.android.mvp.order.presentation.ReturnPresenter;
import com.bratelin.android.mvp.order.presentation.ReturnPresenterFactory;
import com.bratelin.android.mvp.order.ui.fragment.CommitDeliveryFragment;
import com.bratelin.android.mvp.order.ui.fragment.CommitDeliveryFragment_MembersInjector;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that injects the presenter into {@link CommitDeliveryFragment}.
 */
public final class CommitDeliveryComponentImpl implements CommitDeliveryComponent {
  private javax.inject.Provider<com.jess.arms.b.f> dataManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Memoized DeliveryDetailModel source, used only by the module factory that yields modelFactory.
   */
  private javax.inject.Provider<DeliveryDetailModel> presenterFactory;

  private javax.inject.Provider<ReceiptContract.Model> modelFactory;

  /**
   * ReceiptContract.View2 made by the module without other inputs.
   */
  private javax.inject.Provider<ReceiptContract.View2> moduleProvider;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.a.c> httpClientProvider;

  private javax.inject.Provider<com.jess.arms.b.c> appManagerProvider;

  /**
   * Memoized ReturnPresenter source, the single provider given to the fragment's members injector.
   */
  private javax.inject.Provider<ReturnPresenter> presenterFactoryProvider;

  private dagger.MembersInjector<CommitDeliveryFragment> injector;

  private CommitDeliveryComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The adapters hold just the component and call it on each get(), so the component is not
    // queried while wiring.
    this.dataManagerProvider = new AppDataProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Wrapped in DoubleCheck, the DeliveryDetailModel is created on the first get() from data
    // manager, Gson and Application and then reused for this component's lifetime; noOp means no
    // member injection runs on it.
    this.presenterFactory = dagger.internal.DoubleCheck.provider(DeliveryDetailModelFactory.create(MembersInjectors.noOp(), dataManagerProvider, gsonProvider, applicationProvider));
    // Reads the presenterFactory field as it stands now, so this must come after that assignment
    // or the module factory would be given null.
    this.modelFactory =
        dagger.internal.DoubleCheck.provider(ProvideOrderCachePresenterFactory.create(builder.module, presenterFactory));
    // Depends on the module only, so its position relative to modelFactory does not matter.
    this.moduleProvider =
        dagger.internal.DoubleCheck.provider(ProvideOrderCacheDataFactory.create(builder.module));
    // Created before the presenter factory below, which captures all three in one call.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.httpClientProvider = new HttpClientProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Must be the last provider: it reads six fields set above. Memoization means every fragment
    // injected by this component receives the same ReturnPresenter.
    this.presenterFactoryProvider = dagger.internal.DoubleCheck.provider(ReturnPresenterFactory.create(MembersInjectors.noOp(), modelFactory, moduleProvider, errorHandlerProvider, applicationProvider, httpClientProvider, appManagerProvider));
    // Given the provider, not a ready presenter.
    this.injector =
        CommitDeliveryFragment_MembersInjector.create(presenterFactoryProvider);
  }

  @Override
  public void inject(CommitDeliveryFragment fragment) {
    // Wiring already happened in the constructor, so each call only delegates to the injector.
    injector.injectMembers(fragment);
  }

  /**
   * Gathers both required inputs; the setters chain, and build rejects the builder if either was
   * never set.
   */
  public static final class Builder {
    private OrderCacheModule module;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    public CommitDeliveryComponent build() {
      // Checked first, so when both inputs are missing the error names OrderCacheModule.
      if (module == null) {
        throw new IllegalStateException(OrderCacheModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new CommitDeliveryComponentImpl(this);
    }

    public Builder module(OrderCacheModule module) {
      // Passing null throws NullPointerException here, so the only failure left for build is a
      // setter that was never called.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every adapter below calls one app component accessor per get() and fails with this
   * NullPointerException message if the accessor returns null; this one reads e() for the
   * presenter factory.
   */
  private static class HttpClientProvider implements javax.inject.Provider<com.jess.arms.http.a.c> {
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
   * Reads b() for the DeliveryDetailModel factory only.
   */
  private static class AppDataProvider implements javax.inject.Provider<com.jess.arms.b.f> {
    private final com.jess.arms.a.a.a appComponent;

    AppDataProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.f get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads f() for the DeliveryDetailModel factory.
   */
  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.a.a.a appComponent;

    GsonProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads a(); this single provider is shared by the model and presenter factories.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.a.a.a appComponent;

    ApplicationProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads c() for the presenter factory.
   */
  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads h() for the presenter factory.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.b.c> {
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
