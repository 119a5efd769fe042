/*
 * Builds the object graph for OrderLogisticsActivity from two inputs: a DeliveryTrackProvider
 * module and an appComponent of type com.jess.arms.a.a.a. The nested builder refuses to build
 * until both inputs are set. The constructor then runs initialize, which chains providers in
 * dependency order. Values read from appComponent feed the DeliveryTrackModel factory, and that
 * model feeds the module's contract Model. The Model, the module's View2 and further appComponent
 * values then feed the OrderTrackPresenter factory. inject hands the activity to a members
 * injector built on the presenter provider, and each factory-made provider is wrapped in
 * DoubleCheck, so one component holds one instance of each.
 */
package com.bratelin.android.mvp.order.component;

import android.app.Application;

import com.bratelin.android.mvp.order.contract.DeliveryTrackContract;
import com.bratelin.android.mvp.order.di.factory.DeliveryTrackContractFactory;
import com.bratelin.android.mvp.order.di.factory.DeliveryTrackProvider;
import com.bratelin.android.mvp.order.di.factory.DeliveryTrackServiceFactory;
import com.bratelin.android.mvp.order.injection.DeliveryTrackModel;
import com.bratelin.android.mvp.order.injection.DeliveryTrackModelFactory;
import com.bratelin.android.mvp.order.presentation.OrderTrackPresenter;
import com.bratelin.android.mvp.order.presentation.OrderTrackPresenterFactory;
import com.bratelin.android.mvp.order.ui.activity.OrderLogisticsActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the model, view and presenter of the logistics screen into {@link OrderLogisticsActivity}.
 */
public final class OrderLogisticsComponentImpl implements OrderLogisticsActivityInjector {
    /**
     * Read only by the DeliveryTrackModel factory. Each get() goes back to appComponent.b(), with
     * no caching at this level.
     */
    private Provider<com.jess.arms.b.f> repositoryManagerProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    /**
     * Passed to two factories, the DeliveryTrackModel factory and the OrderTrackPresenter factory,
     * so both see the same Application source.
     */
    private Provider<Application> applicationProvider;

    /**
     * Holds the DoubleCheck-scoped DeliveryTrackModel, so the contract-model factory always
     * receives the single instance this component created.
     */
    private Provider<DeliveryTrackModel> presenterProvider;

    /**
     * The DeliveryTrackContract.Model the module derives from the DeliveryTrackModel above. It is
     * scoped, so the module's answer is computed once and reused.
     */
    private Provider<DeliveryTrackContract.Model> serviceProvider;

    /**
     * The module's DeliveryTrackContract.View2 binding. Unlike the Model, it needs nothing but the
     * module itself.
     */
    private Provider<DeliveryTrackContract.View2> apiProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * Carries the ImageLoader read from appComponent.e().
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpClientProvider;

    /**
     * Carries the AppManager read from appComponent.h(), given to the presenter factory as its
     * last argument.
     */
    private Provider<com.jess.arms.integration.AppManager> commonServiceProvider;

    /**
     * Scoped OrderTrackPresenter, and the only provider the members injector reads.
     */
    private Provider<OrderTrackPresenter> bindingProvider;

    private MembersInjector<OrderLogisticsActivity> activityInjector;

    /**
     * Private, so instances come only through build(), which has already rejected a missing module
     * or appComponent. The assert is checked only when the JVM runs with assertions enabled.
     */
    private OrderLogisticsComponentImpl(OrderLogisticsComponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    /**
     * Each call returns a fresh builder, and each component built from it creates its own
     * DoubleCheck wrappers, so scoped objects are per component rather than global.
     */
    public static OrderLogisticsComponentBuilder builder() {
      return new OrderLogisticsComponentBuilder();
    }

    /**
     * Order matters here: a factory reads the provider fields at the moment it is created, and an
     * unassigned field is still null. presenterProvider must therefore be set before
     * DeliveryTrackContractFactory.create receives it, and serviceProvider before the presenter
     * factory does.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OrderLogisticsComponentBuilder builder) {

        // These appComponent adapters come first because every later factory takes one or more of
        // them.
        this.repositoryManagerProvider = new OrderLogisticsRepositoryManagerProvider(builder.appComponent);

        this.gsonProvider = new OrderLogisticsGsonProvider(builder.appComponent);

        this.applicationProvider = new OrderLogisticsApplicationProvider(builder.appComponent);

        // MembersInjectors.noOp() means nothing is field-injected into the model after
        // construction. DoubleCheck creates the model on the first get() and returns that same
        // object afterwards.
        this.presenterProvider = DoubleCheck.provider(DeliveryTrackModelFactory.create(
        MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

        this.serviceProvider = DoubleCheck.provider(DeliveryTrackContractFactory.create(builder.module, presenterProvider));

        this.apiProvider = DoubleCheck.provider(DeliveryTrackServiceFactory.create(builder.module));

        // These three stay unscoped, so each get() calls c(), e() or h() on appComponent again.
        this.errorHandlerProvider = new OrderLogisticsErrorHandlerProvider(builder.appComponent);

        this.httpClientProvider = new OrderLogisticsHttpClientProvider(builder.appComponent);

        this.commonServiceProvider = new OrderLogisticsCommonServiceProvider(builder.appComponent);

        // Because this provider is scoped, two activities injected through the same component
        // receive the same OrderTrackPresenter.
        this.bindingProvider = DoubleCheck.provider(OrderTrackPresenterFactory.create(
        MembersInjectors.noOp(), serviceProvider, apiProvider, errorHandlerProvider, applicationProvider, httpClientProvider, commonServiceProvider));

        // Fully qualified because the simple name OrderLogisticsActivityInjector in this package
        // already means the interface this class implements.
        this.activityInjector = com.bratelin.android.mvp.order.ui.activity.OrderLogisticsActivityInjector.create(bindingProvider);
    }

    /**
     * Fills the activity's injected members from bindingProvider. It must run before the activity
     * touches its presenter.
     */
    @Override
    public void inject(OrderLogisticsActivity activity) {
        activityInjector.injectMembers(activity);
    }

    /**
     * Static nested, so it keeps only appComponent and no reference to the enclosing component.
     * Preconditions.checkNotNull throws a NullPointerException carrying the message if h() yields
     * null.
     */
    private static class OrderLogisticsCommonServiceProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.a.a.a appComponent;

        OrderLogisticsCommonServiceProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same null-checked forwarding, here for appComponent.e().
     */
    private static class OrderLogisticsHttpClientProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.a.a.a appComponent;

        OrderLogisticsHttpClientProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same null-checked forwarding, here for appComponent.c().
     */
    private static class OrderLogisticsErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.a.a.a appComponent;

        OrderLogisticsErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same null-checked forwarding, here for appComponent.a().
     */
    private static class OrderLogisticsApplicationProvider implements Provider<Application> {
        private final com.jess.arms.a.a.a appComponent;

        OrderLogisticsApplicationProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same null-checked forwarding, here for appComponent.f().
     */
    private static class OrderLogisticsGsonProvider implements Provider<com.google.gson.Gson> {
        private final com.jess.arms.a.a.a appComponent;

        OrderLogisticsGsonProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same null-checked forwarding, here for appComponent.b().
     */
    private static class OrderLogisticsRepositoryManagerProvider implements Provider<com.jess.arms.b.f> {
        private final com.jess.arms.a.a.a appComponent;

        OrderLogisticsRepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public com.jess.arms.b.f get() {
            return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Both setters reject null immediately. A missing input can reach build() only if its setter
     * was never called, and calling a setter twice keeps the last value.
     */
    public static final class OrderLogisticsComponentBuilder {
        private DeliveryTrackProvider module;

        private com.jess.arms.a.a.a appComponent;

      private OrderLogisticsComponentBuilder() {}

        public OrderLogisticsComponentBuilder appComponent(com.jess.arms.a.a.a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public OrderLogisticsComponentBuilder module(DeliveryTrackProvider module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before appComponent, so with neither set the exception names
         * DeliveryTrackProvider. Each call makes a new, independent component.
         */
        public OrderLogisticsActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(DeliveryTrackProvider.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }
            return new OrderLogisticsComponentImpl(this);
        }
    }
}
