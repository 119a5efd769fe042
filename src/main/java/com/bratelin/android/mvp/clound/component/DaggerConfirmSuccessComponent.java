/*
 * Builds the object graph for ConfirmSuccessActivity. A builder collects an OrderCacheModule and
 * the appComponent object, and build() checks both before constructing the component. initialize()
 * then wires providers in dependency order. The repository manager, Gson, Application and
 * RxErrorHandler, plus the values behind imageLoaderProvider and appManagerProvider, are fetched
 * from appComponent on every get(). The model, contract model, view and presenter are wrapped in
 * DoubleCheck, so each is created at most once per component. inject() hands the activity its
 * presenter through the members injector.
 */
package com.bratelin.android.mvp.clound.component;

import android.app.Application;

import com.bratelin.android.mvp.clound.contract.ReservedContract;
import com.bratelin.android.mvp.clound.di.factory.OrderCacheModule;
import com.bratelin.android.mvp.clound.di.factory.OrderCacheProvider;
import com.bratelin.android.mvp.clound.di.factory.OrderServiceProvider;
import com.bratelin.android.mvp.clound.model.ReservedModel;
import com.bratelin.android.mvp.clound.model.ReservedModelFactory;
import com.bratelin.android.mvp.clound.presenter.CloudPresenterOne;
import com.bratelin.android.mvp.clound.presenter.CloudPresenterOneFactory;
import com.bratelin.android.mvp.clound.ui.activity.ConfirmSuccessActivity;
import com.bratelin.android.mvp.clound.ui.activity.ConfirmSuccessActivityMembersInjector;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerConfirmSuccessComponent implements ConfirmSuccessComponent {
  /**
   * None of these fields is final because they are assigned in initialize(), not in the
   * constructor body; initialize() assigns every one of them, so after construction none is null.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;
  /**
   * Read only by serviceProvider; DoubleCheck makes each get() return the same ReservedModel for
   * the lifetime of this component.
   */
  private javax.inject.Provider<ReservedModel> modelProvider;
  private javax.inject.Provider<ReservedContract.Model> serviceProvider;
  private javax.inject.Provider<ReservedContract.View2> viewProvider;
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider;
  private javax.inject.Provider<com.jess.arms.b.c> appManagerProvider;
  private javax.inject.Provider<CloudPresenterOne> presenterProvider;
  /**
   * Holds presenterProvider rather than a presenter. initialize() never calls get(), so no
   * presenter or model exists until a provider is first asked for one.
   */
  private dagger.MembersInjector<ConfirmSuccessActivity> activityInjector;

  /**
   * Private, so the only route in is builder().build(). That route has already rejected a missing
   * module or appComponent, which lets initialize() read both without null checks.
   */
  private DaggerConfirmSuccessComponent(ConfirmSuccessBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static ConfirmSuccessBuilder builder() {
    return new ConfirmSuccessBuilder();
  }

  /**
   * The order of assignments matters: each provider is assigned before any factory that takes it.
   * For example, modelProvider is set before serviceProvider, and all six inputs are set before
   * presenterProvider. Moving an assignment below its first use would pass a null field into a
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ConfirmSuccessBuilder builder) {

    this.repositoryManagerProvider =
             new ConfirmSuccessRepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
            new ConfirmSuccessGsonProvider(builder.appComponent);
    this.applicationProvider = new ConfirmSuccessApplicationProvider(builder.appComponent);

    // noOp() means no field injection is done on the ReservedModel after the factory creates it;
    // its inputs come only from the three providers passed alongside.
    this.modelProvider = dagger.internal.DoubleCheck.provider(ReservedModelFactory.create(MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

    // The contract model is produced by the module from the memoized ReservedModel, and is itself
    // memoized, so every caller within this component gets one instance.
    this.serviceProvider = dagger.internal.DoubleCheck.provider(OrderServiceProvider.create(builder.module, modelProvider));

    // Takes nothing but the module, so the view object is whatever the OrderCacheModule given to
    // the builder supplies.
    this.viewProvider = dagger.internal.DoubleCheck.provider(OrderCacheProvider.create(builder.module));

    // Not wrapped in DoubleCheck, so each get() calls appComponent again; any caching is left to
    // appComponent.
    this.errorHandlerProvider = new ConfirmSuccessErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ConfirmSuccessImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new ConfirmSuccessAppManagerProvider(builder.appComponent);

    // The presenter gets the same applicationProvider instance as the model. Two inject() calls on
    // one component share one CloudPresenterOne, while a second build() creates a separate one.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(CloudPresenterOneFactory.create(MembersInjectors.noOp(), serviceProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

    this.activityInjector = ConfirmSuccessActivityMembersInjector.create(presenterProvider);
  }

  /**
   * Delegates entirely to activityInjector; the presenter it injects is the component's single
   * memoized instance.
   */
  @Override
  public void inject(ConfirmSuccessActivity activity) {
    activityInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build(). A second call to a setter overwrites the earlier
   * value, and one builder can build several components from the same inputs.
   */
  public static final class ConfirmSuccessBuilder {
    private OrderCacheModule module;

    private com.jess.arms.a.a.a appComponent;

    private ConfirmSuccessBuilder() {}

    /**
     * Checks module first, so if neither was set the message names OrderCacheModule. The setters
     * reject null with a NullPointerException, so these checks only catch a setter that was never
     * called.
     */
    public ConfirmSuccessComponent build() {
      if (module == null) {
        throw new IllegalStateException(OrderCacheModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }


      return new DaggerConfirmSuccessComponent(this);
    }

    public ConfirmSuccessBuilder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ConfirmSuccessBuilder module(OrderCacheModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Adapts one getter of appComponent to javax.inject.Provider by calling h() on each get(); the
   * sibling classes below follow the same pattern with a(), b(), c(), e() and f().
   */
  private static class ConfirmSuccessAppManagerProvider implements javax.inject.Provider<com.jess.arms.b.c> {
    private final com.jess.arms.a.a.a appComponent;

    ConfirmSuccessAppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c get() {
      // checkNotNull turns a null from h() into a NullPointerException with this message at the
      // point of use, instead of passing null on into the presenter.
      return dagger.internal.Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfirmSuccessImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.a.c> {
    private final com.jess.arms.a.a.a appComponent;

    ConfirmSuccessImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.a.c get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfirmSuccessErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a appComponent;

    ConfirmSuccessErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfirmSuccessApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.a.a.a appComponent;

    ConfirmSuccessApplicationProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfirmSuccessGsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.a.a.a appComponent;

    ConfirmSuccessGsonProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfirmSuccessRepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.a.a.a appComponent;

    ConfirmSuccessRepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
