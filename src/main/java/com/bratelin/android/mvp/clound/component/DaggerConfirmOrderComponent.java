/*
 * Builds the object graph for ConfirmOrderActivity around an OrderPresenter. DetailCacheModule
 * supplies the OrderContract view and, through DetailServiceProvider, the Model backed by an
 * OrderCloudModel. The remaining inputs come from the builder's appComponent. Both the module and
 * appComponent must be set before build(), and initialize() then wires the providers in dependency
 * order. Scoped providers give one model, view and presenter per component instance, while
 * appComponent values are requested again on every get().
 */
package com.bratelin.android.mvp.clound.component;

import android.app.Application;

import com.bratelin.android.mvp.clound.contract.OrderContract;
import com.bratelin.android.mvp.clound.di.factory.DetailCacheModule;
import com.bratelin.android.mvp.clound.di.factory.DetailServiceProvider;
import com.bratelin.android.mvp.clound.di.factory.DetailCacheProvider;
import com.bratelin.android.mvp.clound.model.OrderCloudModel;
import com.bratelin.android.mvp.clound.model.OrderCloudModelFactory;
import com.bratelin.android.mvp.clound.presenter.OrderPresenter;
import com.bratelin.android.mvp.clound.presenter.OrderPresenterFactory;
import com.bratelin.android.mvp.clound.ui.activity.ConfirmOrderActivity;
import com.bratelin.android.mvp.clound.ui.activity.ConfirmOrderActivityMembersInjector;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerConfirmOrderComponent implements ConfirmOrderComponent {
  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Scoped by DoubleCheck and read only by getModelProvider.
   */
  private javax.inject.Provider<OrderCloudModel> orderCloudModelProvider;

  /**
   * The OrderContract.Model handed to OrderPresenterFactory; it is built from the module together
   * with the scoped OrderCloudModel.
   */
  private javax.inject.Provider<OrderContract.Model> getModelProvider;

  private javax.inject.Provider<OrderContract.View2> getViewProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.a.c> provideHttpClientProvider;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> provideExtraProvider;

  private javax.inject.Provider<com.google.gson.Gson> provideGsonProvider;

  private javax.inject.Provider<com.jess.arms.b.c> provideAppManagerProvider;

  /**
   * One OrderPresenter per component; the activity injector receives only this provider.
   */
  private javax.inject.Provider<OrderPresenter> orderPresenterProvider;

  private dagger.MembersInjector<ConfirmOrderActivity> confirmOrderActivityMembersInjector;

  private DaggerConfirmOrderComponent(Builder builder) {
    // Only build() reaches this private constructor, and only after both fields pass its null
    // checks.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is required: orderCloudModelProvider reads three appComponent wrappers that must
   * already be assigned, getModelProvider reads orderCloudModelProvider, and
   * orderPresenterProvider reads six earlier fields. Moving a line upward would pass a null
   * provider into create().
   */
  private void initialize(final Builder builder) {
    // Providers backed by the application component; a null result fails fast
    this.provideExtraProvider =
        new javax.inject.Provider<com.jess.arms.integration.IRepositoryManager>() {
          // Captures appComponent when initialize() runs; calling the Builder's setters after
          // build() does not affect this component.
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public com.jess.arms.integration.IRepositoryManager get() {
            // The value is fetched on every get(), not cached here.
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.b(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideGsonProvider =
        new javax.inject.Provider<com.google.gson.Gson>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public com.google.gson.Gson get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.f(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new javax.inject.Provider<Application>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public Application get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.a(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Lazily builds one OrderCloudModel with no extra member injection, using the repository
    // manager, Gson and Application providers.
    this.orderCloudModelProvider =
        dagger.internal.DoubleCheck.provider(
            OrderCloudModelFactory.create(
                MembersInjectors.<OrderCloudModel>noOp(),
                provideExtraProvider,
                provideGsonProvider,
                applicationProvider));

    // builder.module is non-null here because build() refused to continue without it.
    this.getModelProvider =
        dagger.internal.DoubleCheck.provider(
            DetailServiceProvider.create(builder.module, orderCloudModelProvider));

    // The view comes from DetailCacheModule alone.
    this.getViewProvider =
        dagger.internal.DoubleCheck.provider(DetailCacheProvider.create(builder.module));

    this.rxErrorHandlerProvider =
        new javax.inject.Provider<RxErrorHandler>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.c(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideHttpClientProvider =
        new javax.inject.Provider<com.jess.arms.http.a.c>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public com.jess.arms.http.a.c get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.e(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideAppManagerProvider =
        new javax.inject.Provider<com.jess.arms.b.c>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public com.jess.arms.b.c get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.h(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The first get() pulls the model (which in turn creates the OrderCloudModel), the view and
    // four appComponent values; every later get() on this component returns the same
    // OrderPresenter.
    this.orderPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            OrderPresenterFactory.create(
                MembersInjectors.<OrderPresenter>noOp(),
                getModelProvider,
                getViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                provideHttpClientProvider,
                provideAppManagerProvider));

    // The activity's injected members come from the scoped presenter provider only.
    this.confirmOrderActivityMembersInjector =
        ConfirmOrderActivityMembersInjector.create(orderPresenterProvider);
  }

  @Override
  public void inject(ConfirmOrderActivity activity) {
    // The presenter is created no earlier than this call, because initialize() only assembles
    // providers and never calls get().
    confirmOrderActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both inputs are required. A null argument fails with a NullPointerException in the setter, and
   * an input never set fails with an IllegalStateException in build().
   */
  public static final class Builder {
    private DetailCacheModule module;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    /**
     * Every call yields a fresh component, so two built components do not share scoped instances.
     */
    public ConfirmOrderComponent build() {
      if (module == null) {
        throw new IllegalStateException(DetailCacheModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfirmOrderComponent(this);
    }

    public Builder detailCacheModule(DetailCacheModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
