/*
 * Builds the object graph for BuyerNoteActivity. It creates a CloudPresenter from a StubContract
 * model and view, both supplied by CacheModule, plus values read from the builder's appComponent.
 * The Builder must receive both a CacheModule and an appComponent before build(), and build() runs
 * initialize() once to wire every provider. Values from appComponent are fetched again on each
 * get() and rejected if null. The model, view and presenter providers are wrapped in DoubleCheck,
 * so each component instance creates at most one of each. inject() hands the activity to a members
 * injector built only from the presenter provider.
 */
package com.bratelin.android.mvp.clound.component;

import android.app.Application;

import com.bratelin.android.mvp.clound.contract.StubContract;
import com.bratelin.android.mvp.clound.di.factory.CacheModule;
import com.bratelin.android.mvp.clound.di.factory.ShopCartServiceProvider;
import com.bratelin.android.mvp.clound.di.factory.CacheProvider;
import com.bratelin.android.mvp.clound.model.StubModel;
import com.bratelin.android.mvp.clound.model.StubModelFactory;
import com.bratelin.android.mvp.clound.presenter.CloudPresenter;
import com.bratelin.android.mvp.clound.presenter.CloudPresenterFactory;
import com.bratelin.android.mvp.clound.ui.activity.BuyerNoteActivity;
import com.bratelin.android.mvp.clound.ui.activity.BuyerNoteActivity_Factory;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBuyerNoteComponent implements BuyerNoteComponent {
  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Scoped by DoubleCheck and consumed only by modelProvider, not by the presenter directly.
   */
  private javax.inject.Provider<StubModel> cloudModelAProvider;

  /**
   * Built by ShopCartServiceProvider from the module and cloudModelAProvider; this is the Model
   * the presenter receives.
   */
  private javax.inject.Provider<StubContract.Model> modelProvider;

  private javax.inject.Provider<StubContract.View2> getViewProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.a.c> provideHttpClientProvider;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> provideExtraProvider;

  private javax.inject.Provider<com.google.gson.Gson> provideGsonProvider;

  private javax.inject.Provider<com.jess.arms.b.c> provideAppManagerProvider;

  /**
   * Holds one presenter per component instance and is the only input to the activity injector.
   */
  private javax.inject.Provider<CloudPresenter> cloudPresenterProvider;

  private dagger.MembersInjector<BuyerNoteActivity> buyerNoteActivityMembersInjector;

  private DaggerBuyerNoteComponent(Builder builder) {
    // The constructor is private and only build() calls it, after both inputs were checked, so
    // this assert (evaluated only when assertions are enabled) cannot fail from this file.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each provider passed into a factory below must already be set, or
   * create() would capture a null field. cloudModelAProvider needs the three appComponent wrappers
   * above it, modelProvider needs cloudModelAProvider, and the presenter needs six providers
   * assigned earlier.
   */
  private void initialize(final Builder builder) {
    // Providers backed by the application component; a null result fails fast
    this.provideExtraProvider =
        new javax.inject.Provider<com.jess.arms.integration.IRepositoryManager>() {
          // Copies the builder's appComponent into a final field when initialize() runs, so a
          // later setter call on the same Builder does not change this provider.
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public com.jess.arms.integration.IRepositoryManager get() {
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

    // The first get() builds a StubModel through StubModelFactory with a no-op members injector
    // and the three providers above; later calls return that same instance.
    this.cloudModelAProvider =
        dagger.internal.DoubleCheck.provider(
            StubModelFactory.create(
                MembersInjectors.<StubModel>noOp(),
                provideExtraProvider,
                provideGsonProvider,
                applicationProvider));

    // Uses builder.module, which build() has already checked for null.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            ShopCartServiceProvider.create(builder.module, cloudModelAProvider));

    // The view depends only on the module and on no appComponent value.
    this.getViewProvider =
        dagger.internal.DoubleCheck.provider(CacheProvider.create(builder.module));

    // Unlike the model and presenter, this wrapper is not wrapped in DoubleCheck, so whether the
    // same handler is reused depends on what appComponent returns.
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

    // Trace of the first get(): modelProvider builds the StubModel via cloudModelAProvider, then
    // the view and the four appComponent values are read, and CloudPresenterFactory constructs the
    // presenter. A second get() returns that same CloudPresenter.
    this.cloudPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            CloudPresenterFactory.create(
                MembersInjectors.<CloudPresenter>noOp(),
                modelProvider,
                getViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                provideHttpClientProvider,
                provideAppManagerProvider));

    this.buyerNoteActivityMembersInjector =
        BuyerNoteActivity_Factory.create(cloudPresenterProvider);
  }

  /**
   * Nothing in initialize() calls get(), so the model and presenter are built lazily, at the
   * earliest when this injector first asks for them.
   */
  @Override
  public void inject(BuyerNoteActivity activity) {
    buyerNoteActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The setters reject null at once with a NullPointerException. build() then rejects any input
   * that was never set with an IllegalStateException naming the missing type.
   */
  public static final class Builder {
    private CacheModule module;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    /**
     * Each build() call creates a new component with its own scoped model, view and presenter.
     */
    public BuyerNoteComponent build() {
      if (module == null) {
        throw new IllegalStateException(CacheModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerBuyerNoteComponent(this);
    }

    public Builder cacheModule(CacheModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
