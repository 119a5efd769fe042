/*
 * Connects the refund screen's model, contract and presenter and injects them into RefundActivity.
 * RefundComponentBuilder takes a DeliveryProvider module and an appComponent of type
 * com.jess.arms.a.a.a, and will not build without both. In initialize, appComponent adapters feed
 * the injection-side RefundPresenter factory, the module converts that object into a
 * RefundContract.Model and separately yields a RefundContract.View2, and the presentation-side
 * RefundPresenter factory consumes all of these. inject passes the activity to a members injector
 * bound to that presenter provider. Each factory-made provider is DoubleCheck-scoped to this
 * component.
 */
package com.bratelin.android.mvp.order.component;

import android.app.Application;

import com.bratelin.android.mvp.order.contract.RefundContract;
import com.bratelin.android.mvp.order.di.factory.DeliveryContractFactory;
import com.bratelin.android.mvp.order.di.factory.DeliveryProvider;
import com.bratelin.android.mvp.order.di.factory.ProvideRecordsFactory;
import com.bratelin.android.mvp.order.presentation.RefundPresenter;
import com.bratelin.android.mvp.order.ui.activity.RefundActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the model, view and presenter of the refund screen into {@link RefundActivity}.
 */
public final class RefundComponentImpl implements RefundActivityInjector {
    /**
     * Consumed only by the injection-side RefundPresenter factory. get() forwards to
     * appComponent.b().
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    /**
     * Used by both the injection-side and the presentation-side factories.
     */
    private Provider<Application> applicationProvider;

    /**
     * Typed with the fully qualified injection.RefundPresenter because the imported simple name
     * RefundPresenter already means the presentation class held by bindingProvider.
     */
    private Provider<com.bratelin.android.mvp.order.injection.RefundPresenter> presenterProvider;

    /**
     * The RefundContract.Model that DeliveryContractFactory builds from the scoped object in
     * presenterProvider.
     */
    private Provider<RefundContract.Model> serviceProvider;

    /**
     * The RefundContract.View2 from ProvideRecordsFactory, which needs only the module.
     */
    private Provider<RefundContract.View2> apiProvider;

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
     * The presentation-side RefundPresenter, scoped and read by the activity injector.
     */
    private Provider<RefundPresenter> bindingProvider;

    private MembersInjector<RefundActivity> activityInjector;

    /**
     * Only build() calls this, after verifying both inputs. The assert is active only with
     * assertions enabled.
     */
    private RefundComponentImpl(RefundComponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    /**
     * A new builder per call. Each built component keeps its own scoped instances.
     */
    public static RefundComponentBuilder builder() {
      return new RefundComponentBuilder();
    }

    /**
     * Every provider is assigned before any factory that takes it is created, since a factory
     * receives whatever the field holds at that moment, including null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RefundComponentBuilder builder) {

        this.repositoryManagerProvider = new RefundRepositoryManagerProvider(builder.appComponent);

        this.gsonProvider = new RefundGsonProvider(builder.appComponent);

        this.applicationProvider = new RefundApplicationProvider(builder.appComponent);

        // Two RefundPresenterFactory classes exist, one in injection and one in presentation, so
        // both calls spell out the package. This one builds the injection-side object with no
        // member injection, cached by DoubleCheck.
        this.presenterProvider = DoubleCheck.provider(com.bratelin.android.mvp.order.injection.RefundPresenterFactory.create(
        MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

        // Depends on presenterProvider above. Scoped, so later requests reuse the first Model.
        this.serviceProvider = DoubleCheck.provider(DeliveryContractFactory.create(builder.module, presenterProvider));

        this.apiProvider = DoubleCheck.provider(ProvideRecordsFactory.create(builder.module));

        // Unscoped: each get() calls appComponent again.
        this.errorHandlerProvider = new RefundErrorHandlerProvider(builder.appComponent);

        this.httpClientProvider = new RefundHttpClientProvider(builder.appComponent);

        this.commonServiceProvider = new RefundCommonServiceProvider(builder.appComponent);

        // The presentation-side factory. Scoping makes all RefundActivity instances injected by
        // this component share one presenter.
        this.bindingProvider = DoubleCheck.provider(com.bratelin.android.mvp.order.presentation.RefundPresenterFactory.create(
        MembersInjectors.noOp(), serviceProvider, apiProvider, errorHandlerProvider, applicationProvider, httpClientProvider, commonServiceProvider));

        // Qualified because RefundActivityInjector unqualified names this class's own interface in
        // this package.
        this.activityInjector = com.bratelin.android.mvp.order.ui.activity.RefundActivityInjector.create(bindingProvider);
    }

    @Override
    public void inject(RefundActivity activity) {
        activityInjector.injectMembers(activity);
    }

    /**
     * Static nested adapter holding only appComponent. A null from h() is turned into a
     * NullPointerException carrying the message.
     */
    private static class RefundCommonServiceProvider implements Provider<com.jess.arms.b.c> {
        private final com.jess.arms.a.a.a appComponent;

        RefundCommonServiceProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public com.jess.arms.b.c get() {
            return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Null-checked forwarding of appComponent.e().
     */
    private static class RefundHttpClientProvider implements Provider<com.jess.arms.http.a.c> {
        private final com.jess.arms.a.a.a appComponent;

        RefundHttpClientProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public com.jess.arms.http.a.c get() {
            return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Null-checked forwarding of appComponent.c().
     */
    private static class RefundErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.a.a.a appComponent;

        RefundErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Null-checked forwarding of appComponent.a().
     */
    private static class RefundApplicationProvider implements Provider<Application> {
        private final com.jess.arms.a.a.a appComponent;

        RefundApplicationProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Null-checked forwarding of appComponent.f().
     */
    private static class RefundGsonProvider implements Provider<com.google.gson.Gson> {
        private final com.jess.arms.a.a.a appComponent;

        RefundGsonProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Null-checked forwarding of appComponent.b().
     */
    private static class RefundRepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.a.a.a appComponent;

        RefundRepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {this.appComponent = appComponent;}

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each setter rejects null immediately and overwrites any earlier value.
     */
    public static final class RefundComponentBuilder {
        private DeliveryProvider module;

        private com.jess.arms.a.a.a appComponent;

      private RefundComponentBuilder() {}

        public RefundComponentBuilder appComponent(com.jess.arms.a.a.a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public RefundComponentBuilder module(DeliveryProvider module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Checks the module before appComponent, so an empty builder fails naming
         * DeliveryProvider. Every successful call yields a separate component.
         */
        public RefundActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(DeliveryProvider.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }
            return new RefundComponentImpl(this);
        }
    }
}
