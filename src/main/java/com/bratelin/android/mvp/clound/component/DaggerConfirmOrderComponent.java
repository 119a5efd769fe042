package com.bratelin.android.mvp.clound.component;

import android.app.Application;

import com.bratelin.android.mvp.clound.contract.OrderContract;
import com.bratelin.android.mvp.clound.di.factory.DetailCacheModule;
import com.bratelin.android.mvp.clound.di.module.DetailCacheModule_GetModelFactory;
import com.bratelin.android.mvp.clound.di.module.DetailCacheModule_GetViewFactory;
import com.bratelin.android.mvp.clound.model.OrderCloudModel;
import com.bratelin.android.mvp.clound.model.OrderCloudModel_Factory;
import com.bratelin.android.mvp.clound.presenter.OrderPresenter;
import com.bratelin.android.mvp.clound.presenter.OrderPresenter_Factory;
import com.bratelin.android.mvp.clound.ui.activity.ConfirmOrderActivity;
import com.bratelin.android.mvp.clound.ui.activity.ConfirmOrderActivity_MembersInjector;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerConfirmOrderComponent implements ConfirmOrderComponent {
  private javax.a.a<Application> applicationProvider;

  private javax.a.a<OrderCloudModel> orderCloudModelProvider;

  private javax.a.a<OrderContract.Model> getModelProvider;

  private javax.a.a<OrderContract.View2> getViewProvider;

  private javax.a.a<RxErrorHandler> rxErrorHandlerProvider;

  private javax.a.a<com.jess.arms.http.a.c> provideHttpClientProvider;

  private javax.a.a<com.jess.arms.b.f> provideExtraProvider;

  private javax.a.a<com.google.gson.e> provideGsonProvider;

  private javax.a.a<com.jess.arms.b.c> provideAppManagerProvider;

  private javax.a.a<OrderPresenter> orderPresenterProvider;

  private dagger.b<ConfirmOrderActivity> confirmOrderActivityMembersInjector;

  private DaggerConfirmOrderComponent(Builder builder) {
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

    this.orderCloudModelProvider =
        dagger.internal.a.a(
            OrderCloudModel_Factory.create(
                MembersInjectors.<OrderCloudModel>a(),
                provideExtraProvider,
                provideGsonProvider,
                applicationProvider));

    this.getModelProvider =
        dagger.internal.a.a(
            DetailCacheModule_GetModelFactory.create(builder.module, orderCloudModelProvider));

    this.getViewProvider =
        dagger.internal.a.a(DetailCacheModule_GetViewFactory.create(builder.module));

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

    this.orderPresenterProvider =
        dagger.internal.a.a(
            OrderPresenter_Factory.create(
                MembersInjectors.<OrderPresenter>a(),
                getModelProvider,
                getViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                provideHttpClientProvider,
                provideAppManagerProvider));

    this.confirmOrderActivityMembersInjector =
        ConfirmOrderActivity_MembersInjector.create(orderPresenterProvider);
  }

  @Override
  public void inject(ConfirmOrderActivity activity) {
    confirmOrderActivityMembersInjector.a(activity);
  }

  public static final class Builder {
    private DetailCacheModule module;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    public ConfirmOrderComponent build() {
      if (module == null) {
        throw new IllegalStateException(DetailCacheModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfirmOrderComponent(this);
    }

    public Builder module(DetailCacheModule module) {
      this.module = dagger.internal.c.a(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = dagger.internal.c.a(appComponent);
      return this;
    }
  }
}
