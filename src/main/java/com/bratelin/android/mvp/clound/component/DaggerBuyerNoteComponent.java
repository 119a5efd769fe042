package com.bratelin.android.mvp.clound.component;

import android.app.Application;

import com.bratelin.android.mvp.clound.contract.StubContract;
import com.bratelin.android.mvp.clound.di.factory.CacheModule;
import com.bratelin.android.mvp.clound.di.module.CacheModule_GetModelFactory;
import com.bratelin.android.mvp.clound.di.module.CacheModule_GetViewFactory;
import com.bratelin.android.mvp.clound.model.CloudModelA;
import com.bratelin.android.mvp.clound.model.CloudModelA_Factory;
import com.bratelin.android.mvp.clound.presenter.CloudPresenter;
import com.bratelin.android.mvp.clound.presenter.CloudPresenter_Factory;
import com.bratelin.android.mvp.clound.ui.activity.BuyerNoteActivity;
import com.bratelin.android.mvp.clound.ui.activity.BuyerNoteActivity_MembersInjector;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBuyerNoteComponent implements BuyerNoteComponent {
  private javax.a.a<Application> applicationProvider;

  private javax.a.a<CloudModelA> cloudModelAProvider;

  private javax.a.a<StubContract.Model> modelProvider;

  private javax.a.a<StubContract.View2> getViewProvider;

  private javax.a.a<RxErrorHandler> rxErrorHandlerProvider;

  private javax.a.a<com.jess.arms.http.a.c> provideHttpClientProvider;

  private javax.a.a<com.jess.arms.b.f> provideExtraProvider;

  private javax.a.a<com.google.gson.e> provideGsonProvider;

  private javax.a.a<com.jess.arms.b.c> provideAppManagerProvider;

  private javax.a.a<CloudPresenter> cloudPresenterProvider;

  private dagger.b<BuyerNoteActivity> buyerNoteActivityMembersInjector;

  private DaggerBuyerNoteComponent(Builder builder) {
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

    this.cloudModelAProvider =
        dagger.internal.a.a(
            CloudModelA_Factory.create(
                MembersInjectors.<CloudModelA>a(),
                provideExtraProvider,
                provideGsonProvider,
                applicationProvider));

    this.modelProvider =
        dagger.internal.a.a(
            CacheModule_GetModelFactory.create(builder.module, cloudModelAProvider));

    this.getViewProvider =
        dagger.internal.a.a(CacheModule_GetViewFactory.create(builder.module));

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

    this.cloudPresenterProvider =
        dagger.internal.a.a(
            CloudPresenter_Factory.create(
                MembersInjectors.<CloudPresenter>a(),
                modelProvider,
                getViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                provideHttpClientProvider,
                provideAppManagerProvider));

    this.buyerNoteActivityMembersInjector =
        BuyerNoteActivity_MembersInjector.create(cloudPresenterProvider);
  }

  @Override
  public void inject(BuyerNoteActivity activity) {
    buyerNoteActivityMembersInjector.a(activity);
  }

  public static final class Builder {
    private CacheModule module;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    public BuyerNoteComponent build() {
      if (module == null) {
        throw new IllegalStateException(CacheModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerBuyerNoteComponent(this);
    }

    public Builder module(CacheModule module) {
      this.module = dagger.internal.c.a(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = dagger.internal.c.a(appComponent);
      return this;
    }
  }
}
