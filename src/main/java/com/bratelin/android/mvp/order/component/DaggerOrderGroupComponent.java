/*
 * Builds one object graph that serves both OrderGroupActivity and OrderGroupFragment. The Builder
 * takes an OrderExportModule, through setGroupModule, and the app component; build() checks both
 * and constructs the component. initialize wires app component values into a DistributorModel,
 * passes it through the module's factories for the DistributorContract Model and View2 objects,
 * and feeds these to the factory behind presenterProvider, which yields an OrderManagePresenter.
 * Both members injectors are created from that single cached provider. As a result, an activity
 * and a fragment injected through the same component draw on one presenter instance.
 */
package com.bratelin.android.mvp.order.component;

import android.app.Application;

import com.bratelin.android.mvp.order.contract.DistributorContract;
import com.bratelin.android.mvp.order.di.factory.OrderExportModule;
import com.bratelin.android.mvp.order.di.factory.ProvideOrderExportViewFactory;
import com.bratelin.android.mvp.order.di.factory.ProvideOrderServiceFactory;
import com.bratelin.android.mvp.order.injection.DistributorModel;
import com.bratelin.android.mvp.order.injection.DistributorModelFactory;
import com.bratelin.android.mvp.order.presentation.OrderManagePresenter;
import com.bratelin.android.mvp.order.presentation.SaveDeliveryPresenterFactory;
import com.bratelin.android.mvp.order.ui.activity.OrderGroupActivity;
import com.bratelin.android.mvp.order.ui.activity.OrderGroupActivityInjector;
import com.bratelin.android.mvp.order.ui.fragment.OrderGroupFragment;
import com.bratelin.android.mvp.order.ui.fragment.OrderGroupFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The constructor is private, so instances come only from builder() and Builder.build(), which
 * returns them typed as OrderGroupInjector.
 */
public final class DaggerOrderGroupComponent implements OrderGroupInjector {
    private Provider<com.jess.arms.b.f> repositoryManagerProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<DistributorModel> orderModelProvider;

    private Provider<DistributorContract.Model> orderServiceProvider;

    private Provider<DistributorContract.View2> orderCacheProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider;

    private Provider<com.jess.arms.integration.AppManager> cacheProvider;

    private Provider<OrderManagePresenter> presenterProvider;

    /**
     * Both injectors below are created from presenterProvider and are never reassigned.
     */
    private MembersInjector<OrderGroupActivity> activityInjector;

    private MembersInjector<OrderGroupFragment> fragmentInjector;

    /**
     * Called only by build(), which has already verified both inputs; the assert is checked only
     * when assertions are enabled.
     */
    private DaggerOrderGroupComponent(Builder builder) {    
      assert builder != null;
      initialize(builder);
    }

    public static Builder builder() {    
      return new Builder();
    }


    /**
     * Each create call keeps the provider references it receives. Every field therefore has to be
     * assigned before it is passed on, and the two injectors come last because both need
     * presenterProvider.
     */
    private void initialize(final Builder builder) {    
      this.repositoryManagerProvider = new AppManagerProvider(builder.appComponent);
      this.gsonProvider = new GsonProvider(builder.appComponent);
      this.applicationProvider = new ApplicationProvider(builder.appComponent);
      // DoubleCheck makes the DistributorModel a per-component singleton: it is built on the first
      // get() and reused afterwards. noOp() skips member injection on the new model.
      this.orderModelProvider = DoubleCheck.provider(DistributorModelFactory.create(MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
      // Reads orderModelProvider, so the contract Model the module returns is built around the
      // cached DistributorModel.
      this.orderServiceProvider = DoubleCheck.provider(ProvideOrderServiceFactory.create(builder.orderModule, orderModelProvider));
      // Depends only on the module, so the View2 object can be produced without building the
      // model.
      this.orderCacheProvider = DoubleCheck.provider(ProvideOrderExportViewFactory.create(builder.orderModule));
      // These three providers are uncached; every get() calls the app component again.
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
      this.httpConfigProvider = new HttpConfigProvider(builder.appComponent);
      this.cacheProvider = new CacheProvider(builder.appComponent);
      // The factory builds an OrderManagePresenter despite its name, because it is the value
      // stored behind presenterProvider. DoubleCheck runs the factory once and returns the same
      // presenter on every later get().
      this.presenterProvider = DoubleCheck.provider(SaveDeliveryPresenterFactory.create(MembersInjectors.noOp(), orderServiceProvider, orderCacheProvider, rxErrorHandlerProvider, applicationProvider, httpConfigProvider, cacheProvider));
      this.activityInjector = OrderGroupActivityInjector.create(presenterProvider);
      // Shares presenterProvider with the activity injector. A component that injects one activity
      // and then one fragment therefore gives both the same presenter, and the second injection
      // does not create another one.
      this.fragmentInjector = OrderGroupFragment_MembersInjector.create(presenterProvider);
    }


    @Override
    public void inject(final OrderGroupActivity activity) {    
      activityInjector.injectMembers(activity);
    }


    @Override
    public void inject(final OrderGroupFragment fragment) {    
      fragmentInjector.injectMembers(fragment);
    }


    /**
     * Holds the two required inputs until build(). The setters return this and may be chained in
     * either order.
     */
    public static final class Builder {    
      private OrderExportModule orderModule;

      private com.jess.arms.a.a.a appComponent;

      private Builder() {      
      }


      public Builder setAppComponent(final com.jess.arms.a.a.a appComponent) {
        // A null argument throws NullPointerException immediately, so the builder never stores
        // null.
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
      }


      public Builder setGroupModule(final OrderExportModule orderModule) {
        this.orderModule = Preconditions.checkNotNull(orderModule);
        return this;
      }


      /**
       * The module is tested first, so a Builder with nothing set reports OrderExportModule as
       * missing. Each successful call returns a new component with its own cached model and
       * presenter.
       */
      public OrderGroupInjector build() {
        if (orderModule == null) {
          throw new IllegalStateException(OrderExportModule.class.getCanonicalName() + " must be set");
        }

        if (appComponent == null) {
          throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
        }

        return new DaggerOrderGroupComponent(this);
      }

    }

    /**
     * Holds only the app component and caches nothing, so each get() goes back to it.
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
        // Turns a null from appComponent.b() into a NullPointerException carrying this message, so
        // the model factory never receives null.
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
     * This one provider instance is passed to both the model factory and the presenter factory.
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

    /**
     * Static nested class, so it keeps no reference to the enclosing component, only to the app
     * component.
     */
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
