package com.bratelin.android.mvp.clound.component;

import android.app.Application;

import com.bratelin.android.mvp.clound.contract.GoodsDetailContract;
import com.bratelin.android.mvp.clound.di.factory.ListCacheModule;
import com.bratelin.android.mvp.clound.di.module.ListCacheModule_GetModelFactory;
import com.bratelin.android.mvp.clound.di.module.ListCacheModule_GetViewFactory;
import com.bratelin.android.mvp.clound.model.GoodsCloudModel;
import com.bratelin.android.mvp.clound.model.GoodsCloudModel_Factory;
import com.bratelin.android.mvp.clound.presenter.ProductPresenter;
import com.bratelin.android.mvp.clound.presenter.ProductPresenter_Factory;
import com.bratelin.android.mvp.clound.ui.activity.CloundGoodsDetailActivity;
import com.bratelin.android.mvp.clound.ui.activity.CloundGoodsDetailActivity_MembersInjector;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGoodsDetailComponent implements GoodsDetailComponent {
  private javax.a.a<Application> applicationProvider;

  private javax.a.a<GoodsCloudModel> goodsCloudModelProvider;

  private javax.a.a<GoodsDetailContract.Model> getModelProvider;

  private javax.a.a<GoodsDetailContract.View2> getViewProvider;

  private javax.a.a<RxErrorHandler> rxErrorHandlerProvider;

  private javax.a.a<com.jess.arms.http.a.c> provideHttpClientProvider;

  private javax.a.a<com.jess.arms.b.f> provideExtraProvider;

  private javax.a.a<com.google.gson.e> provideGsonProvider;

  private javax.a.a<com.jess.arms.b.c> provideAppManagerProvider;

  private javax.a.a<ProductPresenter> productPresenterProvider;

  private dagger.b<CloundGoodsDetailActivity> cloundGoodsDetailActivityMembersInjector;

  private DaggerGoodsDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Providers backed by the application component; a null result fails fast
    this.provideExtraProvider =
        new javax.a.a<com.jess.arms.b.f>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public com.jess.arms.b.f b() {
            return dagger.internal.c.a(
                appComponent.b(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideGsonProvider =
        new javax.a.a<com.google.gson.e>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public com.google.gson.e b() {
            return dagger.internal.c.a(
                appComponent.f(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new javax.a.a<Application>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public Application b() {
            return dagger.internal.c.a(
                appComponent.a(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.goodsCloudModelProvider =
        dagger.internal.a.a(
            GoodsCloudModel_Factory.create(
                MembersInjectors.<GoodsCloudModel>a(),
                provideExtraProvider,
                provideGsonProvider,
                applicationProvider));

    this.getModelProvider =
        dagger.internal.a.a(
            ListCacheModule_GetModelFactory.create(builder.module, goodsCloudModelProvider));

    this.getViewProvider =
        dagger.internal.a.a(ListCacheModule_GetViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new javax.a.a<RxErrorHandler>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public RxErrorHandler b() {
            return dagger.internal.c.a(
                appComponent.c(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideHttpClientProvider =
        new javax.a.a<com.jess.arms.http.a.c>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public com.jess.arms.http.a.c b() {
            return dagger.internal.c.a(
                appComponent.e(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideAppManagerProvider =
        new javax.a.a<com.jess.arms.b.c>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public com.jess.arms.b.c b() {
            return dagger.internal.c.a(
                appComponent.h(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.productPresenterProvider =
        dagger.internal.a.a(
            ProductPresenter_Factory.create(
                MembersInjectors.<ProductPresenter>a(),
                getModelProvider,
                getViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                provideHttpClientProvider,
                provideAppManagerProvider));

    this.cloundGoodsDetailActivityMembersInjector =
        CloundGoodsDetailActivity_MembersInjector.create(productPresenterProvider);
  }

  @Override
  public void inject(CloundGoodsDetailActivity activity) {
    cloundGoodsDetailActivityMembersInjector.a(activity);
  }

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

    public Builder module(ListCacheModule module) {
      this.module = dagger.internal.c.a(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = dagger.internal.c.a(appComponent);
      return this;
    }
  }
}
