/*
 * Builds the object graph that supplies DealRefundActivity with its RefundDetailPresenter. A
 * caller gets a Builder from builder(), sets both an OrderStatusModule and the app component, and
 * calls build(). The private constructor then runs initialize once, wiring providers in dependency
 * order: from the app component to the RefundDetailModel, then to the module's two contract
 * objects, then to the presenter. The nested provider classes ask the app component again on every
 * call, while the model, the contract objects and the presenter are wrapped in DoubleCheck.
 * inject() only delegates to the members injector created at the end of initialize.
 */
package com.bratelin.android.mvp.order.component;

import android.app.Application;

import com.bratelin.android.mvp.order.contract.RefundDetailContract;
import com.bratelin.android.mvp.order.di.factory.OrderStatusModule;
import com.bratelin.android.mvp.order.di.factory.ProvideOrderStatusDataFactory;
import com.bratelin.android.mvp.order.di.factory.ProvideOrderStatusPresenterFactory;
import com.bratelin.android.mvp.order.injection.RefundDetailModel;
import com.bratelin.android.mvp.order.injection.RefundDetailModelFactory;
import com.bratelin.android.mvp.order.presentation.RefundDetailPresenterFactory;
import com.bratelin.android.mvp.order.presentation.RefundDetailPresenter;
import com.bratelin.android.mvp.order.ui.activity.DealRefundActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects DealRefundActivity to a RefundDetailPresenter. Each component instance keeps its own cached
 * model, contract objects and presenter, built lazily on first use.
 */
public final class DaggerDealRefundComponent implements DealRefundComponent {
    /**
     * Every provider field is assigned once in initialize and never reassigned, so after
     * construction each one holds a single fixed provider for the component's lifetime.
     */
    private Provider<com.jess.arms.b.f> repositoryManagerProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RefundDetailModel> orderModelProvider;

    private Provider<RefundDetailContract.Model> orderServiceProvider;

    private Provider<RefundDetailContract.View2> orderCacheProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider;

    private Provider<com.jess.arms.integration.AppManager> cacheProvider;

    private Provider<RefundDetailPresenter> presenterProvider;

    private MembersInjector<DealRefundActivity> injector;

    /**
     * Only build() calls this constructor, and it always passes its own Builder, so the assert
     * holds; it is checked only when the JVM runs with assertions enabled.
     */
    private DaggerDealRefundComponent(Builder builder) {    
      assert builder != null;
      initialize(builder);
    }

    public static Builder builder() {    
      return new Builder();
    }


    /**
     * Each factory keeps the provider references it receives at create time. A field passed as an
     * argument must therefore already be assigned, or the factory would hold null and fail on its
     * first get(). That is why the app component providers come first, then the model, then the
     * contract objects, then the presenter, and the injector last.
     */
    private void initialize(final Builder builder) {    
      this.repositoryManagerProvider = new AppManagerProvider(builder.appComponent);
      this.gsonProvider = new GsonProvider(builder.appComponent);
      this.applicationProvider = new ApplicationProvider(builder.appComponent);
      // With DoubleCheck the factory runs once: the first get() builds the model and every later
      // get() returns that same instance. MembersInjectors.noOp() means nothing is injected into
      // the model after it is constructed.
      this.orderModelProvider = DoubleCheck.provider(RefundDetailModelFactory.create(MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
      // The module's contract Model object is built from orderModelProvider, so it wraps the
      // single cached RefundDetailModel.
      this.orderServiceProvider = DoubleCheck.provider(ProvideOrderStatusPresenterFactory.create(builder.orderModule, orderModelProvider));
      // This factory takes only the module, so obtaining the View2 object never forces the
      // RefundDetailModel to be built.
      this.orderCacheProvider = DoubleCheck.provider(ProvideOrderStatusDataFactory.create(builder.orderModule));
      // These three are not wrapped in DoubleCheck. Each get() calls the app component again, so
      // whether the same object comes back depends on the app component.
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
      this.httpConfigProvider = new HttpConfigProvider(builder.appComponent);
      this.cacheProvider = new CacheProvider(builder.appComponent);
      // The presenter is cached. All activities injected through one component share the same
      // RefundDetailPresenter.
      this.presenterProvider = DoubleCheck.provider(RefundDetailPresenterFactory.create(MembersInjectors.noOp(), orderServiceProvider, orderCacheProvider, rxErrorHandlerProvider, applicationProvider, httpConfigProvider, cacheProvider));
      // This is created last because it captures presenterProvider, which must already be
      // assigned.
      this.injector = com.bratelin.android.mvp.order.ui.activity.DealRefundActivityInjector.create(presenterProvider);
    }


    @Override
    public void inject(final DealRefundActivity activity) {    
      injector.injectMembers(activity);
    }


    /**
     * Collects the two required inputs. The setters can be called in any order and chained,
     * because each returns this.
     */
    public static final class Builder {    
      private OrderStatusModule orderModule;

      private com.jess.arms.a.a.a appComponent;

      private Builder() {      
      }

      public Builder setAppComponent(final com.jess.arms.a.a.a appComponent) {
        // checkNotNull throws NullPointerException at once on null, so a bad argument fails at the
        // setter rather than later in build().
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
      }


      public Builder setRefundModule(final OrderStatusModule orderModule) {
        this.orderModule = Preconditions.checkNotNull(orderModule);
        return this;
      }


      /**
       * The module is checked before the app component, so if neither was set the exception names
       * OrderStatusModule. A Builder can be built more than once, and each call yields a separate
       * component with its own cached model and presenter.
       */
      public DealRefundComponent build() {
        if (orderModule == null) {
          throw new IllegalStateException(OrderStatusModule.class.getCanonicalName() + " must be set");
        }

        if (appComponent == null) {
          throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
        }

        return new DaggerDealRefundComponent(this);
      }

    }

    /**
     * Adapts the app component to a Provider without storing any value, so each get() goes back to
     * the app component.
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
        // If appComponent.b() returns null, this throws NullPointerException with the message
        // instead of passing null on to the model factory.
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
     * One instance of this provider is passed to both the model factory and the presenter factory,
     * so both read from the same app component method.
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
     * Like its siblings, this is a static nested class and holds only the app component, not a
     * reference to the enclosing component.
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
