/*
 * Wires a ReceivePresenter into CommitDeliverySuccessFragment. The Builder collects an
 * OrderCommentModule and the app component, and build() checks that both are present before
 * constructing the component. The component's initialize chains providers from app component
 * values to a RefundModel, then to the module's ShippingContract Model and View2 objects, and
 * finally to the presenter. The model, both contract objects and the presenter are cached per
 * component instance through DoubleCheck, while app component values are fetched again on each
 * request. inject() hands the fragment to the members injector.
 */
package com.bratelin.android.mvp.order.component;

import android.app.Application;

import com.bratelin.android.mvp.order.contract.ShippingContract;
import com.bratelin.android.mvp.order.di.factory.OrderCommentModule;
import com.bratelin.android.mvp.order.di.factory.ProvideOrderCommentDataFactory;
import com.bratelin.android.mvp.order.di.factory.ProvideOrderCommentPresenterFactory;
import com.bratelin.android.mvp.order.injection.RefundModel;
import com.bratelin.android.mvp.order.injection.RefundModelFactory;
import com.bratelin.android.mvp.order.presentation.ReceivePresenter;
import com.bratelin.android.mvp.order.presentation.ReceivePresenterFactory;
import com.bratelin.android.mvp.order.ui.fragment.CommitDeliverySuccessFragment;
import com.bratelin.android.mvp.order.ui.fragment.OrderFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances can only be made through builder() and Builder.build(), since the constructor is
 * private; build() returns them typed as GoodsFragmentComponent.
 */
public final class DaggerOrderComponent implements GoodsFragmentComponent {
    private Provider<com.jess.arms.b.f> repositoryManagerProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RefundModel> orderModelProvider;

    private Provider<ShippingContract.Model> orderServiceProvider;

    private Provider<ShippingContract.View2> orderCacheProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.a.c> httpConfigProvider;

    private Provider<com.jess.arms.b.c> cacheProvider;

    private Provider<ReceivePresenter> presenterProvider;

    private MembersInjector<CommitDeliverySuccessFragment> injector;

    /**
     * Reached only from build() with a fully checked Builder; the assert is evaluated only when
     * assertions are enabled.
     */
    private DaggerOrderComponent(Builder builder) {    
      assert builder != null;
      initialize(builder);
    }

    public static Builder builder() {    
      return new Builder();
    }


    /**
     * The assignments follow dependency order because each create call copies the provider
     * references it is given. Moving, for example, the presenter line above the cacheProvider
     * assignment would hand the factory a null provider.
     */
    private void initialize(final Builder builder) {    
      this.repositoryManagerProvider = new AppManagerProvider(builder.appComponent);
      this.gsonProvider = new GsonProvider(builder.appComponent);
      this.applicationProvider = new ApplicationProvider(builder.appComponent);
      // Wrapped in DoubleCheck, so the RefundModel is constructed on the first get() and then
      // reused. noOp() skips member injection on the new model.
      this.orderModelProvider = DoubleCheck.provider(RefundModelFactory.create(MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
      // Depends on orderModelProvider, so the first request for the ShippingContract Model also
      // builds the RefundModel if it does not exist yet.
      this.orderServiceProvider = DoubleCheck.provider(ProvideOrderCommentPresenterFactory.create(builder.orderModule, orderModelProvider));
      // Built from the module alone, with no link to the model.
      this.orderCacheProvider = DoubleCheck.provider(ProvideOrderCommentDataFactory.create(builder.orderModule));
      // These wrappers are not cached here, so every get() reaches back into the app component.
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
      this.httpConfigProvider = new HttpConfigProvider(builder.appComponent);
      this.cacheProvider = new CacheProvider(builder.appComponent);
      // The factory receives providers, not values. Because of DoubleCheck it runs only on the
      // first get(), so two fragments injected through this component receive one
      // ReceivePresenter.
      this.presenterProvider = DoubleCheck.provider(ReceivePresenterFactory.create(MembersInjectors.noOp(), orderServiceProvider, orderCacheProvider, rxErrorHandlerProvider, applicationProvider, httpConfigProvider, cacheProvider));
      // Must follow the presenterProvider assignment, since the injector captures that provider
      // when it is created.
      this.injector = OrderFragmentMembersInjector.create(presenterProvider);
    }


    @Override
    public void inject(final com.bratelin.android.mvp.order.ui.fragment.CommitDeliverySuccessFragment fragment) {    
      injector.injectMembers(fragment);
    }


    /**
     * Both fields start as null, and build() refuses to continue until the two setters below have
     * stored non-null values.
     */
    public static final class Builder {    
      private OrderCommentModule orderModule;

      private com.jess.arms.a.a.a appComponent;

      private Builder() {      
      }


      /**
       * The module is checked first, so a Builder with nothing set reports OrderCommentModule as
       * missing. Each call returns a new component with its own cached objects.
       */
      public GoodsFragmentComponent build() {
        if (orderModule == null) {
          throw new IllegalStateException(OrderCommentModule.class.getCanonicalName() + " must be set");
        }

        if (appComponent == null) {
          throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
        }

        return new DaggerOrderComponent(this);
      }


      public Builder setAppComponent(final com.jess.arms.a.a.a appComponent) {
        // A null argument raises NullPointerException here, so the builder never stores null.
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
      }


      public Builder setOrderModule(final OrderCommentModule orderModule) {
        this.orderModule = Preconditions.checkNotNull(orderModule);
        return this;
      }

    }

    /**
     * Holds only the app component and stores no result, so each get() calls it again.
     */
    private static class AppManagerProvider implements Provider {    
      private final com.jess.arms.a.a.a appComponent;

      AppManagerProvider(com.jess.arms.a.a.a appComponent) {      
        this.appComponent = appComponent;
      }


      @Override
      public com.jess.arms.b.f get() {
        return getAppManager();
      }


      public com.jess.arms.b.f getAppManager() {
        // A null from appComponent.b() becomes a NullPointerException with this message, so the
        // model factory never receives null.
        return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
      }

    }

    private static class GsonProvider implements Provider {    
      private final com.jess.arms.a.a.a appComponent;

      GsonProvider(com.jess.arms.a.a.a appComponent) {      
        this.appComponent = appComponent;
      }


      @Override
      public com.google.gson.Gson get() {
        return getGson();
      }


      public com.google.gson.Gson getGson() {
        return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
      }

    }

    /**
     * The same instance feeds both the model factory and the presenter factory.
     */
    private static class ApplicationProvider implements Provider {    
      private final com.jess.arms.a.a.a appComponent;

      ApplicationProvider(com.jess.arms.a.a.a appComponent) {      
        this.appComponent = appComponent;
      }


      @Override
      public Application get() {
        return getApplication();
      }


      public Application getApplication() {
        return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
      }

    }

    private static class RxErrorHandlerProvider implements Provider {    
      private final com.jess.arms.a.a.a appComponent;

      RxErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {      
        this.appComponent = appComponent;
      }


      @Override
      public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
        return getRxErrorHandler();
      }


      public me.jessyan.rxerrorhandler.core.RxErrorHandler getRxErrorHandler() {
        return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
      }

    }

    private static class HttpConfigProvider implements Provider {    
      private final com.jess.arms.a.a.a appComponent;

      HttpConfigProvider(com.jess.arms.a.a.a appComponent) {      
        this.appComponent = appComponent;
      }


      @Override
      public com.jess.arms.http.a.c get() {
        return getHttpConfig();
      }


      public com.jess.arms.http.a.c getHttpConfig() {
        return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
      }

    }

    private static class CacheProvider implements Provider {    
      private final com.jess.arms.a.a.a appComponent;

      CacheProvider(com.jess.arms.a.a.a appComponent) {      
        this.appComponent = appComponent;
      }


      @Override
      public com.jess.arms.b.c get() {
        return getCache();
      }


      public com.jess.arms.b.c getCache() {
        return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
      }

    }

}
