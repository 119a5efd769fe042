/*
 * Builds the object graph for CloundGoodsDetailActivity around a ProductPresenter. ListCacheModule
 * supplies the GoodsDetailContract view and, through ListServiceProvider, the Model backed by a
 * GoodsCloudModel. Other inputs are read from the builder's appComponent. build() requires the
 * module and appComponent, after which initialize() assigns providers so that each one exists
 * before a factory captures it. DoubleCheck keeps one model, view and presenter per component,
 * while appComponent values are re-read and null-checked on every get().
 */
package com.bratelin.android.mvp.clound.component;

import android.app.Application;

import com.bratelin.android.mvp.clound.contract.GoodsDetailContract;
import com.bratelin.android.mvp.clound.di.factory.ListCacheModule;
import com.bratelin.android.mvp.clound.di.factory.ListServiceProvider;
import com.bratelin.android.mvp.clound.di.factory.ListCacheProvider;
import com.bratelin.android.mvp.clound.model.GoodsCloudModel;
import com.bratelin.android.mvp.clound.model.GoodsCloudModelFactory;
import com.bratelin.android.mvp.clound.presenter.ProductPresenter;
import com.bratelin.android.mvp.clound.presenter.ProductPresenterFactory;
import com.bratelin.android.mvp.clound.ui.activity.CloundGoodsDetailActivity;
import com.bratelin.android.mvp.clound.ui.activity.CloundGoodsDetailActivityMembersInjector;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGoodsDetailComponent implements GoodsDetailComponent {
  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Scoped and read only by getModelProvider, which hands it to ListServiceProvider.
   */
  private javax.inject.Provider<GoodsCloudModel> goodsCloudModelProvider;

  /**
   * The GoodsDetailContract.Model given to the presenter, produced by the module from the scoped
   * GoodsCloudModel.
   */
  private javax.inject.Provider<GoodsDetailContract.Model> getModelProvider;

  private javax.inject.Provider<GoodsDetailContract.View2> getViewProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.a.c> provideHttpClientProvider;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> provideExtraProvider;

  private javax.inject.Provider<com.google.gson.Gson> provideGsonProvider;

  private javax.inject.Provider<com.jess.arms.b.c> provideAppManagerProvider;

  /**
   * The single scoped presenter and the only dependency of the activity injector.
   */
  private javax.inject.Provider<ProductPresenter> productPresenterProvider;

  private dagger.MembersInjector<CloundGoodsDetailActivity> cloundGoodsDetailActivityMembersInjector;

  private DaggerGoodsDetailComponent(Builder builder) {
    // build() is the sole caller and has already rejected missing inputs before reaching this
    // constructor.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dependencies are assigned before their consumers: the three appComponent wrappers, then
   * goodsCloudModelProvider, then getModelProvider, and last productPresenterProvider and the
   * injector. Reordering would hand a still-null field to a create() call.
   */
  private void initialize(final Builder builder) {
    // Providers backed by the application component; a null result fails fast
    this.provideExtraProvider =
        new javax.inject.Provider<com.jess.arms.integration.IRepositoryManager>() {
          // The final copy fixes the appComponent used by this provider at the moment initialize()
          // runs.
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

    // Builds a GoodsCloudModel on the first get() only, with a no-op members injector and three
    // appComponent-backed providers.
    this.goodsCloudModelProvider =
        dagger.internal.DoubleCheck.provider(
            GoodsCloudModelFactory.create(
                MembersInjectors.<GoodsCloudModel>noOp(),
                provideExtraProvider,
                provideGsonProvider,
                applicationProvider));

    // Reads builder.module, which build() guaranteed is set.
    this.getModelProvider =
        dagger.internal.DoubleCheck.provider(
            ListServiceProvider.create(builder.module, goodsCloudModelProvider));

    // The view provider depends only on ListCacheModule.
    this.getViewProvider =
        dagger.internal.DoubleCheck.provider(ListCacheProvider.create(builder.module));

    // Not wrapped in DoubleCheck, so instance reuse is left to appComponent.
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

    // First get(): the model provider creates the GoodsCloudModel, then the view and four
    // appComponent values are gathered and ProductPresenterFactory builds the presenter. Later
    // calls return that instance.
    this.productPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ProductPresenterFactory.create(
                MembersInjectors.<ProductPresenter>noOp(),
                getModelProvider,
                getViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                provideHttpClientProvider,
                provideAppManagerProvider));

    // Built solely from the scoped presenter provider.
    this.cloundGoodsDetailActivityMembersInjector =
        CloundGoodsDetailActivityMembersInjector.create(productPresenterProvider);
  }

  @Override
  public void inject(CloundGoodsDetailActivity activity) {
    // Nothing is constructed during initialize(), so the first model and presenter objects can
    // appear only once this injector requests them.
    cloundGoodsDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both fields must be set before build(). A null argument throws a NullPointerException
   * immediately, and an unset field throws an IllegalStateException naming the type.
   */
  public static final class Builder {
    private ListCacheModule module;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    public GoodsDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(ListCacheModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsDetailComponent(this);
    }

    /**
     * This setter is called module(...), unlike the cacheModule and detailCacheModule setters of
     * the other two builders.
     */
    public Builder module(ListCacheModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
