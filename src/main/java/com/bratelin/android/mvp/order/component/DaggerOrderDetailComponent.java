/*
 * Supplies OrderDetailActivity with an OrderDetailPresenter. The Builder needs an
 * OrderFilterModule, set through setDetailModule, and the app component; build() rejects a Builder
 * missing either. initialize then wires values read from the app component into an
 * OrderDetailModel, passes that model through the module's factory for the OrderDetailContract
 * Model, takes the View2 object from the module, and combines these with further app component
 * values in the presenter factory. inject() passes the activity to a members injector that was
 * built from the presenter provider.
 */
package com.bratelin.android.mvp.order.component;

import android.app.Application;

import com.bratelin.android.mvp.order.contract.OrderDetailContract;
import com.bratelin.android.mvp.order.di.factory.OrderFilterModule;
import com.bratelin.android.mvp.order.di.factory.ProvideOrderFilterDataFactory;
import com.bratelin.android.mvp.order.di.factory.ProvideOrderFilterPresenterFactory;
import com.bratelin.android.mvp.order.injection.OrderDetailModel;
import com.bratelin.android.mvp.order.injection.OrderDetailModelFactory;
import com.bratelin.android.mvp.order.presentation.OrderDetailPresenter;
import com.bratelin.android.mvp.order.presentation.OrderDetailPresenterFactory;
import com.bratelin.android.mvp.order.ui.activity.OrderDetailActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects OrderDetailActivity to an OrderDetailPresenter. The model, the two contract objects
 * and the presenter are cached per component instance, not per activity.
 */
public final class DaggerOrderDetailComponent implements OrderDetailComponent {
    /**
     * Every provider field is set exactly once, in initialize, before the component is returned
     * from build().
     */
    private Provider<com.jess.arms.b.f> repositoryManagerProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<OrderDetailModel> orderModelProvider;

    private Provider<OrderDetailContract.Model> orderServiceProvider;

    private Provider<OrderDetailContract.View2> orderCacheProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider;

    private Provider<com.jess.arms.integration.AppManager> cacheProvider;

    private Provider<OrderDetailPresenter> presenterProvider;

    private MembersInjector<OrderDetailActivity> injector;

    /**
     * build() is the only caller and always passes itself, so builder is never null here; the
     * assert runs only with assertions enabled.
     */
    private DaggerOrderDetailComponent(Builder builder) {    
      assert builder != null;
      initialize(builder);
    }

    public static Builder builder() {    
      return new Builder();
    }


    /**
     * Each create call captures the provider fields as they are at that moment. Those fields must
     * be assigned before they are passed on, so the order runs from app component adapters to
     * model, contract objects, presenter and injector.
     */
    private void initialize(final Builder builder) {    
      this.repositoryManagerProvider = new AppManagerProvider(builder.appComponent);
      this.gsonProvider = new GsonProvider(builder.appComponent);
      this.applicationProvider = new ApplicationProvider(builder.appComponent);
      // The first get() on this provider constructs the OrderDetailModel and later calls return
      // the same object. noOp() leaves the new model without member injection.
      this.orderModelProvider = DoubleCheck.provider(OrderDetailModelFactory.create(MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
      // Takes orderModelProvider, so the OrderDetailContract Model produced by the module is built
      // on top of the cached model.
      this.orderServiceProvider = DoubleCheck.provider(ProvideOrderFilterPresenterFactory.create(builder.orderModule, orderModelProvider));
      // Needs only the module, so producing View2 does not build the model.
      this.orderCacheProvider = DoubleCheck.provider(ProvideOrderFilterDataFactory.create(builder.orderModule));
      // Not wrapped in DoubleCheck, so each get() calls the app component afresh.
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
      this.httpConfigProvider = new HttpConfigProvider(builder.appComponent);
      this.cacheProvider = new CacheProvider(builder.appComponent);
      // Cached through DoubleCheck: the first get() creates the presenter, which in turn requests
      // each provider it was given, and later get() calls reuse that presenter.
      this.presenterProvider = DoubleCheck.provider(OrderDetailPresenterFactory.create(MembersInjectors.noOp(), orderServiceProvider, orderCacheProvider, rxErrorHandlerProvider, applicationProvider, httpConfigProvider, cacheProvider));
      // Created after presenterProvider exists, because the injector keeps that provider to fill
      // the activity's members.
      this.injector = com.bratelin.android.mvp.order.ui.activity.OrderDetailActivityInjector.create(presenterProvider);
    }


    @Override
    public void inject(final OrderDetailActivity activity) {    
      injector.injectMembers(activity);
    }


    /**
     * The setters return this for chaining and may be called in any order; only build() enforces
     * that both were set.
     */
    public static final class Builder {    
      private OrderFilterModule orderModule;

      private com.jess.arms.a.a.a appComponent;

      private Builder() {      
      }


      public Builder setDetailModule(final OrderFilterModule orderModule) {
        // NullPointerException is thrown here on null, so a missing module is caught at the call
        // site rather than in build().
        this.orderModule = Preconditions.checkNotNull(orderModule);
        return this;
      }


      public Builder setAppComponent(final com.jess.arms.a.a.a appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
      }


      /**
       * The module check comes first, so when both values are missing the message names
       * OrderFilterModule. Calling build() twice yields two components that share nothing of their
       * cached state.
       */
      public OrderDetailComponent build() {
        if (orderModule == null) {
          throw new IllegalStateException(OrderFilterModule.class.getCanonicalName() + " must be set");
        }

        if (appComponent == null) {
          throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
        }

        return new DaggerOrderDetailComponent(this);
      }

    }

    /**
     * Stores only the app component, so each get() asks it again.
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
        // Converts a null result from appComponent.b() into a NullPointerException carrying this
        // message.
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
     * Both the model factory and the presenter factory receive this same provider instance.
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
