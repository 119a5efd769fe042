/*
 * Wires up and injects the presenter graph for AgreeReturnsFragment. A Builder collects an
 * OrderDataModule and a com.jess.arms.a.a.a component, build refuses to go on unless both are set,
 * and the constructor runs initialize once. initialize turns component accessors into providers
 * through the nested adapters. It builds a memoized DeliveryModel, has the module derive a
 * DeliveryContract.Model from it and supply a DeliveryContract.View2, and joins these with four
 * adapters in a memoized SaveDeliveryPresenter provider. inject hands each fragment to a members
 * injector built on that provider.
 */
package com.bratelin.android.mvp.order.component;

import android.app.Application;

import com.bratelin.android.mvp.order.contract.DeliveryContract;
import com.bratelin.android.mvp.order.di.factory.OrderDataModule;
import com.bratelin.android.mvp.order.di.factory.ProvideOrderDataFactory;
import com.bratelin.android.mvp.order.di.factory.ProvideOrderRepositoryFactory;
import com.bratelin.android.mvp.order.injection.DeliveryModel;
import com.bratelin.android.mvp.order.injection.DeliveryModelFactory;
import com.bratelin.android.mvp.order.presentation.DeliveryPresenterFactory;
import com.bratelin.android.mvp.order.presentation.SaveDeliveryPresenter;
import com.bratelin.android.mvp.order.ui.fragment.AgreeReturnsFragment;
import com.bratelin.android.mvp.order.ui.fragment.AgreeReturnsFragment_MembersInjector;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that injects the presenter into {@link AgreeReturnsFragment}.
 */
public final class AgreeReturnsComponentImpl implements AgreeReturnsComponent {
  private javax.inject.Provider<com.jess.arms.b.f> dataManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Memoized source of the DeliveryModel that the module wraps into modelFactory.
   */
  private javax.inject.Provider<DeliveryModel> presenterFactory;

  private javax.inject.Provider<DeliveryContract.Model> modelFactory;

  /**
   * View2 produced by the module alone, with no other provider as input.
   */
  private javax.inject.Provider<DeliveryContract.View2> moduleProvider;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.a.c> httpClientProvider;

  private javax.inject.Provider<com.jess.arms.b.c> appManagerProvider;

  /**
   * Memoized SaveDeliveryPresenter source, and the only provider handed to the fragment injector.
   */
  private javax.inject.Provider<SaveDeliveryPresenter> presenterFactoryProvider;

  private dagger.MembersInjector<AgreeReturnsFragment> injector;

  private AgreeReturnsComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // These adapters keep only the component reference and call its accessor on each get(), so
    // nothing is read from the component at this point.
    this.dataManagerProvider = new AppDataProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes this lazy and single-instance per component: the first get() builds the
    // DeliveryModel from data manager, Gson and Application, and later gets reuse it; noOp skips
    // member injection on the new model.
    this.presenterFactory = dagger.internal.DoubleCheck.provider(DeliveryModelFactory.create(MembersInjectors.noOp(), dataManagerProvider, gsonProvider, applicationProvider));
    // The factory receives the current value of the presenterFactory field, so this assignment
    // must stay after it; if moved earlier, null would be passed.
    this.modelFactory =
        dagger.internal.DoubleCheck.provider(ProvideOrderRepositoryFactory.create(builder.module, presenterFactory));
    this.moduleProvider =
        dagger.internal.DoubleCheck.provider(ProvideOrderDataFactory.create(builder.module));
    // These adapters must exist before the presenter factory below, which reads all of them in a
    // single call.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.httpClientProvider = new HttpClientProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Assigned last because it reads six earlier fields; because it is memoized, every fragment
    // injected through this component shares one SaveDeliveryPresenter.
    this.presenterFactoryProvider = dagger.internal.DoubleCheck.provider(DeliveryPresenterFactory.create(MembersInjectors.noOp(), modelFactory, moduleProvider, errorHandlerProvider, applicationProvider, httpClientProvider, appManagerProvider));
    // The injector receives the provider itself, not a presenter instance.
    this.injector =
        AgreeReturnsFragment_MembersInjector.create(presenterFactoryProvider);
  }

  @Override
  public void inject(AgreeReturnsFragment fragment) {
    // All wiring is finished in the constructor, so this only delegates and may be called for
    // several fragments.
    injector.injectMembers(fragment);
  }

  /**
   * Holds the two required inputs; the setters return the builder for chaining, and build is the
   * only way to create the component.
   */
  public static final class Builder {
    private OrderDataModule module;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    public AgreeReturnsComponent build() {
      // Checked before appComponent, so when both are missing the message names OrderDataModule.
      if (module == null) {
        throw new IllegalStateException(OrderDataModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new AgreeReturnsComponentImpl(this);
    }

    public Builder module(OrderDataModule module) {
      // checkNotNull throws NullPointerException on null, so a stored field is never null and
      // build fails only for a setter that was never called.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter below forwards get() to one app component accessor and throws
   * NullPointerException with this message if that accessor returns null; this one reads e() and
   * feeds only the presenter factory.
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
   * Reads b() and feeds only the DeliveryModel factory.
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
   * Reads f() for the DeliveryModel factory.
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
   * Reads a(); this one provider goes to both the DeliveryModel and the presenter factories.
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
   * Reads c() and feeds the presenter factory.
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
   * Reads h() and feeds the presenter factory.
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
