/*
 * Supplies RefuseRefundFragment with a ReturnsPresenter and everything it depends on. A builder
 * gathers an OrderDetailModule and an appComponent of type com.jess.arms.a.a.a, and build() fails
 * if either is absent. initialize creates appComponent adapters, feeds three of them to the
 * OrderListPresenter factory, and lets the module turn that result into a ReturnsContract.Model
 * and also produce a ReturnsContract.View2. Those, with further adapters, reach the
 * ReturnsPresenter factory. inject applies a fragment members injector backed by that presenter
 * provider, and each factory-made provider is scoped with DoubleCheck.
 */
package com.bratelin.android.mvp.order.component;

import android.app.Application;

import com.bratelin.android.mvp.order.contract.ReturnsContract;
import com.bratelin.android.mvp.order.di.factory.OrderDetailModule;
import com.bratelin.android.mvp.order.di.factory.ProvideOrderDetailDataFactory;
import com.bratelin.android.mvp.order.di.factory.ProvideOrderDetailPresenterFactory;
import com.bratelin.android.mvp.order.injection.OrderListPresenter;
import com.bratelin.android.mvp.order.injection.OrderListPresenterFactory;
import com.bratelin.android.mvp.order.presentation.ReturnsPresenterFactory;
import com.bratelin.android.mvp.order.presentation.ReturnsPresenter;
import com.bratelin.android.mvp.order.ui.fragment.RefuseRefundFragment;
import com.bratelin.android.mvp.order.ui.fragment.RefuseRefundFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the model, view and presenter of the refund refusal screen into {@link RefuseRefundFragment}.
 */
public final class RefuseRefundComponentImpl implements RefuseRefundFragmentInjector {
    /**
     * Passed only to OrderListPresenterFactory. Each get() reads appComponent.b() afresh.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    /**
     * Handed to both the OrderListPresenter factory and the ReturnsPresenter factory.
     */
    private Provider<Application> applicationProvider;

    /**
     * Holds the injection-package OrderListPresenter, which serves as the input the module
     * converts into a ReturnsContract.Model.
     */
    private Provider<OrderListPresenter> presenterProvider;

    /**
     * The ReturnsContract.Model that ProvideOrderDetailPresenterFactory derives from
     * presenterProvider. It is cached after the first successful get().
     */
    private Provider<ReturnsContract.Model> serviceProvider;

    /**
     * The ReturnsContract.View2 from ProvideOrderDetailDataFactory, which needs nothing but the
     * module.
     */
    private Provider<ReturnsContract.View2> apiProvider;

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
     * The scoped ReturnsPresenter that the fragment's injector reads.
     */
    private Provider<ReturnsPresenter> bindingProvider;

    /**
     * Despite the field name, this injects a RefuseRefundFragment.
     */
    private MembersInjector<RefuseRefundFragment> activityInjector;

    /**
     * Only build() reaches this, after both inputs are confirmed set. The assert runs only when
     * assertions are enabled.
     */
    private RefuseRefundComponentImpl(RefuseRefundComponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    /**
     * Returns a new builder. Separately built components keep separate scoped instances.
     */
    public static RefuseRefundComponentBuilder builder() {
      return new RefuseRefundComponentBuilder();
    }

    /**
     * Fields are assigned in dependency order because each create call captures the field's
     * current value. Creating the contract factory before presenterProvider is set would hand it
     * null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RefuseRefundComponentBuilder builder) {

        this.repositoryManagerProvider = new RefuseRefundRepositoryManagerProvider(builder.appComponent);

        this.gsonProvider = new RefuseRefundGsonProvider(builder.appComponent);

        this.applicationProvider = new RefuseRefundApplicationProvider(builder.appComponent);

        // A no-op members injector means the OrderListPresenter gets no field injection.
        // DoubleCheck creates it on first demand and reuses it.
        this.presenterProvider = DoubleCheck.provider(OrderListPresenterFactory.create(
        MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

        // Must follow presenterProvider, its only provider argument.
        this.serviceProvider = DoubleCheck.provider(ProvideOrderDetailPresenterFactory.create(builder.module, presenterProvider));

        this.apiProvider = DoubleCheck.provider(ProvideOrderDetailDataFactory.create(builder.module));

        // These adapters remain unscoped, so they delegate to appComponent on every request.
        this.errorHandlerProvider = new RefuseRefundErrorHandlerProvider(builder.appComponent);

        this.httpClientProvider = new RefuseRefundHttpClientProvider(builder.appComponent);

        this.commonServiceProvider = new RefuseRefundCommonServiceProvider(builder.appComponent);

        // The ReturnsPresenter is built once per component. It receives the same
        // applicationProvider as the model factory.
        this.bindingProvider = DoubleCheck.provider(ReturnsPresenterFactory.create(
        MembersInjectors.noOp(), serviceProvider, apiProvider, errorHandlerProvider, applicationProvider, httpClientProvider, commonServiceProvider));

        // Imported directly, with no name clash, unlike the activity-based components.
        this.activityInjector = RefuseRefundFragmentMembersInjector.create(bindingProvider);
    }

    @Override
    public void inject(RefuseRefundFragment fragment) {
        activityInjector.injectMembers(fragment);
    }

    /**
     * Static, so it keeps no reference to the component, only appComponent. A null from h() throws
     * a NullPointerException with the message shown.
     */
    private static class RefuseRefundCommonServiceProvider implements Provider<com.jess.arms.b.c> {
        private final com.jess.arms.a.a.a appComponent;

        RefuseRefundCommonServiceProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public com.jess.arms.b.c get() {
            return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Null-checked forwarding of appComponent.e().
     */
    private static class RefuseRefundHttpClientProvider implements Provider<com.jess.arms.http.a.c> {
        private final com.jess.arms.a.a.a appComponent;

        RefuseRefundHttpClientProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public com.jess.arms.http.a.c get() {
            return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Null-checked forwarding of appComponent.c().
     */
    private static class RefuseRefundErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.a.a.a appComponent;

        RefuseRefundErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Null-checked forwarding of appComponent.a().
     */
    private static class RefuseRefundApplicationProvider implements Provider<Application> {
        private final com.jess.arms.a.a.a appComponent;

        RefuseRefundApplicationProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Null-checked forwarding of appComponent.f().
     */
    private static class RefuseRefundGsonProvider implements Provider<com.google.gson.Gson> {
        private final com.jess.arms.a.a.a appComponent;

        RefuseRefundGsonProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Null-checked forwarding of appComponent.b().
     */
    private static class RefuseRefundRepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.a.a.a appComponent;

        RefuseRefundRepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Setters reject null when called and replace any earlier value, so build() only catches
     * inputs never supplied.
     */
    public static final class RefuseRefundComponentBuilder {
        private OrderDetailModule module;

        private com.jess.arms.a.a.a appComponent;

      private RefuseRefundComponentBuilder() {}

        public RefuseRefundComponentBuilder appComponent(com.jess.arms.a.a.a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public RefuseRefundComponentBuilder module(OrderDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * With neither input set, the module check fires first and names OrderDetailModule.
         * Calling build() twice gives two unrelated components.
         */
        public RefuseRefundFragmentInjector build() {
            if (module == null) {
                throw new IllegalStateException(OrderDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }
            return new RefuseRefundComponentImpl(this);
        }
    }
}
