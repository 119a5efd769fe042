/*
 * Assembles the order search screen's dependencies and injects them into OrderSearchActivity. A
 * builder first collects a DistributorProvider module and an appComponent of type
 * com.jess.arms.a.a.a, and build() rejects either one missing. initialize then wires providers
 * bottom-up: appComponent adapters feed the DistributorDetailModel factory, and the module turns
 * that model into a DistributorListContract.Model and also supplies a View2. The
 * OrderListPresenter factory takes both of these plus more adapters, and inject applies the
 * resulting members injector to the activity. Factory-built providers are wrapped in DoubleCheck,
 * so each lives once per component.
 */
package com.bratelin.android.mvp.order.component;

import android.app.Application;

import com.bratelin.android.mvp.order.contract.DistributorListContract;
import com.bratelin.android.mvp.order.di.factory.DistributorContractFactory;
import com.bratelin.android.mvp.order.di.factory.DistributorProvider;
import com.bratelin.android.mvp.order.di.factory.DistributorServiceFactory;
import com.bratelin.android.mvp.order.injection.DistributorDetailModel;
import com.bratelin.android.mvp.order.injection.OrderPresenterFactory;
import com.bratelin.android.mvp.order.presentation.DistributorOrderPresenterFactory;
import com.bratelin.android.mvp.order.presentation.OrderListPresenter;
import com.bratelin.android.mvp.order.ui.activity.OrderSearchActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the model, view and presenter of the order search screen into {@link OrderSearchActivity}.
 */
public final class OrderSearchComponentImpl implements OrderSearchActivityInjector {
    /**
     * Typed as IRepositoryManager and used only by the DistributorDetailModel factory. Each get()
     * forwards to appComponent.b().
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    /**
     * The same provider object goes to both the model factory and the presenter factory.
     */
    private Provider<Application> applicationProvider;

    /**
     * The scoped DistributorDetailModel built by OrderPresenterFactory. Its single instance is
     * what DistributorContractFactory receives.
     */
    private Provider<DistributorDetailModel> presenterProvider;

    /**
     * The DistributorListContract.Model the module makes from the DistributorDetailModel.
     * DoubleCheck keeps the first result for later requests.
     */
    private Provider<DistributorListContract.Model> serviceProvider;

    /**
     * The module's DistributorListContract.View2, which depends on the module alone.
     */
    private Provider<DistributorListContract.View2> apiProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * Values of type com.jess.arms.http.a.c forwarded from appComponent.e().
     */
    private Provider<com.jess.arms.http.a.c> httpClientProvider;

    /**
     * Values of type com.jess.arms.b.c forwarded from appComponent.h().
     */
    private Provider<com.jess.arms.b.c> commonServiceProvider;

    /**
     * The scoped OrderListPresenter that the activity injector pulls from.
     */
    private Provider<OrderListPresenter> bindingProvider;

    private MembersInjector<OrderSearchActivity> activityInjector;

    /**
     * Reachable only from build(), after both inputs passed their null checks. The assert adds a
     * check only when assertions are enabled.
     */
    private OrderSearchComponentImpl(OrderSearchComponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    /**
     * Starts a new builder. Components built separately hold separate DoubleCheck caches and never
     * share a scoped model or presenter.
     */
    public static OrderSearchComponentBuilder builder() {
      return new OrderSearchComponentBuilder();
    }

    /**
     * Assignment order follows dependency order, because each create call copies the current field
     * value. Swapping the presenterProvider and serviceProvider lines, for example, would give
     * DistributorContractFactory a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OrderSearchComponentBuilder builder) {

        this.repositoryManagerProvider = new OrderSearchRepositoryManagerProvider(builder.appComponent);

        this.gsonProvider = new OrderSearchGsonProvider(builder.appComponent);

        this.applicationProvider = new OrderSearchApplicationProvider(builder.appComponent);

        // The no-op members injector skips field injection on the model. DoubleCheck turns this
        // factory into a lazily created single instance.
        this.presenterProvider = DoubleCheck.provider(OrderPresenterFactory.create(
        MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

        // Built after presenterProvider, which it needs. The module's method runs when this scoped
        // provider is first asked and not again once it has succeeded.
        this.serviceProvider = DoubleCheck.provider(DistributorContractFactory.create(builder.module, presenterProvider));

        this.apiProvider = DoubleCheck.provider(DistributorServiceFactory.create(builder.module));

        // Left unscoped: each get() asks appComponent again.
        this.errorHandlerProvider = new OrderSearchErrorHandlerProvider(builder.appComponent);

        this.httpClientProvider = new OrderSearchHttpClientProvider(builder.appComponent);

        this.commonServiceProvider = new OrderSearchCommonServiceProvider(builder.appComponent);

        // Scoping here means every OrderSearchActivity injected by this component shares one
        // OrderListPresenter.
        this.bindingProvider = DoubleCheck.provider(DistributorOrderPresenterFactory.create(
        MembersInjectors.noOp(), serviceProvider, apiProvider, errorHandlerProvider, applicationProvider, httpClientProvider, commonServiceProvider));

        // Written out in full because the bare name OrderSearchActivityInjector in this package
        // refers to the component interface this class implements.
        this.activityInjector = com.bratelin.android.mvp.order.ui.activity.OrderSearchActivityInjector.create(bindingProvider);
    }

    @Override
    public void inject(OrderSearchActivity activity) {
        activityInjector.injectMembers(activity);
    }

    /**
     * Static, so it holds only appComponent. A null from h() becomes a NullPointerException with
     * the given message.
     */
    private static class OrderSearchCommonServiceProvider implements Provider<com.jess.arms.b.c> {
        private final com.jess.arms.a.a.a appComponent;

        OrderSearchCommonServiceProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public com.jess.arms.b.c get() {
            return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Null-checked forwarding of appComponent.e().
     */
    private static class OrderSearchHttpClientProvider implements Provider<com.jess.arms.http.a.c> {
        private final com.jess.arms.a.a.a appComponent;

        OrderSearchHttpClientProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public com.jess.arms.http.a.c get() {
            return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Null-checked forwarding of appComponent.c().
     */
    private static class OrderSearchErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.a.a.a appComponent;

        OrderSearchErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Null-checked forwarding of appComponent.a().
     */
    private static class OrderSearchApplicationProvider implements Provider<Application> {
        private final com.jess.arms.a.a.a appComponent;

        OrderSearchApplicationProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Null-checked forwarding of appComponent.f().
     */
    private static class OrderSearchGsonProvider implements Provider<com.google.gson.Gson> {
        private final com.jess.arms.a.a.a appComponent;

        OrderSearchGsonProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Null-checked forwarding of appComponent.b().
     */
    private static class OrderSearchRepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.a.a.a appComponent;

        OrderSearchRepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Setters throw on null right away, so build() only has to detect inputs that were never set.
     */
    public static final class OrderSearchComponentBuilder {
        private DistributorProvider module;

        private com.jess.arms.a.a.a appComponent;

      private OrderSearchComponentBuilder() {}

        public OrderSearchComponentBuilder appComponent(com.jess.arms.a.a.a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public OrderSearchComponentBuilder module(DistributorProvider module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module check runs first, so a builder with nothing set reports DistributorProvider
         * as missing. Repeated calls return distinct components.
         */
        public OrderSearchActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(DistributorProvider.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }
            return new OrderSearchComponentImpl(this);
        }
    }
}
