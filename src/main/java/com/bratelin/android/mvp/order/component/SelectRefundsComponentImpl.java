/*
 * Prepares SelectRefundsActivity by building its exchange model, contract and presenter from an
 * OrderLogisticsModule and an appComponent of type com.jess.arms.a.a.a. The builder insists on
 * both before constructing the component. initialize runs in dependency order: appComponent
 * adapters feed ExchangeModelFactory, and the module turns the ExchangeModel into an
 * ExchangeContract.Model and also supplies an ExchangeContract.View2. ExchangePresenterFactory
 * then combines these with more adapters. inject applies a members injector bound to the presenter
 * provider, and DoubleCheck gives each factory-made object one instance per component.
 */
package com.bratelin.android.mvp.order.component;

import android.app.Application;

import com.bratelin.android.mvp.order.contract.ExchangeContract;
import com.bratelin.android.mvp.order.di.factory.OrderLogisticsModule;
import com.bratelin.android.mvp.order.di.factory.ProvideOrderLogisticsDataFactory;
import com.bratelin.android.mvp.order.di.factory.ProvideOrderLogisticsPresenterFactory;
import com.bratelin.android.mvp.order.injection.ExchangeModel;
import com.bratelin.android.mvp.order.injection.ExchangeModelFactory;
import com.bratelin.android.mvp.order.presentation.ExchangePresenter;
import com.bratelin.android.mvp.order.presentation.ExchangePresenterFactory;
import com.bratelin.android.mvp.order.ui.activity.SelectRefundsActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the model, view and presenter of the refund selection screen into {@link SelectRefundsActivity}.
 */
public final class SelectRefundsComponentImpl implements SelectRefundsActivityInjector {
    /**
     * Used only by ExchangeModelFactory. get() forwards to appComponent.b() every time.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    /**
     * One provider object shared by ExchangeModelFactory and ExchangePresenterFactory.
     */
    private Provider<Application> applicationProvider;

    /**
     * Holds the scoped ExchangeModel, which is the input ProvideOrderLogisticsPresenterFactory
     * converts into the contract Model.
     */
    private Provider<ExchangeModel> presenterProvider;

    /**
     * The ExchangeContract.Model, cached after the module first produces it.
     */
    private Provider<ExchangeContract.Model> serviceProvider;

    /**
     * The ExchangeContract.View2 from ProvideOrderLogisticsDataFactory, built from the module
     * alone.
     */
    private Provider<ExchangeContract.View2> apiProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * Forwards appComponent.e().
     */
    private Provider<com.jess.arms.http.a.c> httpClientProvider;

    /**
     * Forwards appComponent.h().
     */
    private Provider<com.jess.arms.b.c> commonServiceProvider;

    /**
     * The scoped ExchangePresenter read by the activity injector.
     */
    private Provider<ExchangePresenter> bindingProvider;

    private MembersInjector<SelectRefundsActivity> activityInjector;

    /**
     * Private, reached only through build() once both inputs are known to be set. The assert is
     * evaluated only with assertions enabled.
     */
    private SelectRefundsComponentImpl(SelectRefundsComponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    /**
     * Each call starts a fresh builder. Two built components never share their DoubleCheck-cached
     * objects.
     */
    public static SelectRefundsComponentBuilder builder() {
      return new SelectRefundsComponentBuilder();
    }

    /**
     * Each factory copies the provider fields it is given at creation time, so those fields must
     * already hold their providers. For example, presenterProvider is set before
     * ProvideOrderLogisticsPresenterFactory.create, which would otherwise receive null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SelectRefundsComponentBuilder builder) {

        this.repositoryManagerProvider = new SelectRefundsRepositoryManagerProvider(builder.appComponent);

        this.gsonProvider = new SelectRefundsGsonProvider(builder.appComponent);

        this.applicationProvider = new SelectRefundsApplicationProvider(builder.appComponent);

        // The no-op injector skips field injection on ExchangeModel. DoubleCheck delays creation
        // to the first get() and returns that instance afterwards.
        this.presenterProvider = DoubleCheck.provider(ExchangeModelFactory.create(
        MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

        // Placed after presenterProvider because it is this factory's input.
        this.serviceProvider = DoubleCheck.provider(ProvideOrderLogisticsPresenterFactory.create(builder.module, presenterProvider));

        this.apiProvider = DoubleCheck.provider(ProvideOrderLogisticsDataFactory.create(builder.module));

        // Unscoped adapters: every get() delegates to appComponent again.
        this.errorHandlerProvider = new SelectRefundsErrorHandlerProvider(builder.appComponent);

        this.httpClientProvider = new SelectRefundsHttpClientProvider(builder.appComponent);

        this.commonServiceProvider = new SelectRefundsCommonServiceProvider(builder.appComponent);

        // Because this is scoped, activities injected through one component share the same
        // ExchangePresenter.
        this.bindingProvider = DoubleCheck.provider(ExchangePresenterFactory.create(
        MembersInjectors.noOp(), serviceProvider, apiProvider, errorHandlerProvider, applicationProvider, httpClientProvider, commonServiceProvider));

        // Qualified since the simple name SelectRefundsActivityInjector here denotes the component
        // interface this class implements.
        this.activityInjector = com.bratelin.android.mvp.order.ui.activity.SelectRefundsActivityInjector.create(bindingProvider);
    }

    @Override
    public void inject(SelectRefundsActivity activity) {
        activityInjector.injectMembers(activity);
    }

    /**
     * Static adapter holding only appComponent. A null from h() raises a NullPointerException with
     * the message given.
     */
    private static class SelectRefundsCommonServiceProvider implements Provider<com.jess.arms.b.c> {
        private final com.jess.arms.a.a.a appComponent;

        SelectRefundsCommonServiceProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public com.jess.arms.b.c get() {
            return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Null-checked forwarding of appComponent.e().
     */
    private static class SelectRefundsHttpClientProvider implements Provider<com.jess.arms.http.a.c> {
        private final com.jess.arms.a.a.a appComponent;

        SelectRefundsHttpClientProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public com.jess.arms.http.a.c get() {
            return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Null-checked forwarding of appComponent.c().
     */
    private static class SelectRefundsErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.a.a.a appComponent;

        SelectRefundsErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Null-checked forwarding of appComponent.a().
     */
    private static class SelectRefundsApplicationProvider implements Provider<Application> {
        private final com.jess.arms.a.a.a appComponent;

        SelectRefundsApplicationProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Null-checked forwarding of appComponent.f().
     */
    private static class SelectRefundsGsonProvider implements Provider<com.google.gson.Gson> {
        private final com.jess.arms.a.a.a appComponent;

        SelectRefundsGsonProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Null-checked forwarding of appComponent.b().
     */
    private static class SelectRefundsRepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.a.a.a appComponent;

        SelectRefundsRepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Setters fail fast on null and keep only the last value passed.
     */
    public static final class SelectRefundsComponentBuilder {
        private OrderLogisticsModule module;

        private com.jess.arms.a.a.a appComponent;

      private SelectRefundsComponentBuilder() {}

        public SelectRefundsComponentBuilder appComponent(com.jess.arms.a.a.a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SelectRefundsComponentBuilder module(OrderLogisticsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Module before appComponent: an empty builder reports OrderLogisticsModule as missing.
         * Each successful call creates a new component.
         */
        public SelectRefundsActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(OrderLogisticsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }
            return new SelectRefundsComponentImpl(this);
        }
    }
}
