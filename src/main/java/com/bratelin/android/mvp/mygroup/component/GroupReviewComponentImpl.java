/*
 * Hand-wires the dependencies of GroupReviewFragment. A Builder takes a NetworkBindings module and
 * the app-level component, and initialize() chains them into providers. App-component values are
 * fetched again on every get(). The data source, the GroupReviewContract Model and View2, and the
 * presenter are each cached by DoubleCheck per component instance. Two different classes named
 * GroupReviewPresenter are involved: the presenter package one is the data source, and the
 * presenter2 one is what gets injected. inject() passes the fragment to a members injector over
 * the cached presenter provider.
 */
package com.bratelin.android.mvp.mygroup.component;

import android.app.Application;

import com.google.gson.Gson;
import com.bratelin.android.mvp.mygroup.contract.GroupReviewContract;
import com.bratelin.android.mvp.mygroup.di.NetworkBindings;
import com.bratelin.android.mvp.mygroup.di.NetworkFactory;
import com.bratelin.android.mvp.mygroup.presenter.GroupReviewPresenter;
import com.bratelin.android.mvp.mygroup.presenter.GroupReviewPresenter_Factory;
import com.bratelin.android.mvp.mygroup.ui.fragment.GroupReviewFragment;
import com.bratelin.android.mvp.mygroup.ui.fragment.GroupReviewFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

/**
 * 用于向指定对象注入依赖
 */


public final class GroupReviewComponentImpl implements GroupReviewComponent {
    private Provider<com.jess.arms.b.f> frameworkProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Cached GroupReviewPresenter from the presenter package, not the presenter2 class held by
     * presenterProvider. Within this class it is used only to build the Model.
     */
    private Provider<GroupReviewPresenter> dataSourceProvider;

    /**
     * Cached GroupReviewContract.Model produced by the module from dataSourceProvider.
     */
    private Provider<GroupReviewContract.Model> repositoryProvider;

    /**
     * Cached GroupReviewContract.View2 produced by the module alone.
     */
    private Provider<GroupReviewContract.View2> serviceProvider;

    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.http.a.c> httpClientProvider;

    private Provider<com.jess.arms.b.c> configProvider;

    private Provider<com.bratelin.android.mvp.mygroup.presenter2.GroupReviewPresenter> presenterProvider;

    /**
     * Holds the members injector for GroupReviewFragment, not for an activity.
     */
    private MembersInjector<GroupReviewFragment> activityInjector;

    /**
     * Only Builder.build() calls this, after both inputs were checked. The assert runs only with
     * assertions enabled.
     */
    private GroupReviewComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    //获取相关的依赖
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Assigned before the data source line, since that factory captures the current field
        // values at its call.
        this.frameworkProvider = new FrameworkProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        //Model 由上面三个依赖构造
        this.dataSourceProvider =
                dagger.internal.DoubleCheck.provider(
                        GroupReviewPresenter_Factory.create(
                                dagger.internal.MembersInjectors.noOp(), frameworkProvider, gsonProvider, applicationProvider));
        //由模块提供 Contract.Model
        this.repositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        com.bratelin.android.mvp.mygroup.di.NetworkProviderFactory.create(
                                builder.module, dataSourceProvider));

        //由模块提供 Contract.View
        this.serviceProvider = dagger.internal.DoubleCheck.provider(
                NetworkFactory.create(builder.module));

        // Not wrapped in DoubleCheck, so each get() goes back to the app component.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.httpClientProvider = new HttpClientProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        // Reads every provider set above, so it must come last among them. The first get() builds
        // the data source, then the Model, then the View2, fetches four app-component values, and
        // caches the presenter2 GroupReviewPresenter.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        com.bratelin.android.mvp.mygroup.presenter2.GroupReviewPresenter_Factory.create(
                                MembersInjectors.noOp(),
                                repositoryProvider,
                                serviceProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                httpClientProvider,
                                configProvider));
        // Created over presenterProvider, so it must come after that assignment.
        this.activityInjector = GroupReviewFragment_MembersInjector.create(presenterProvider);
    }

    //将presenter注入到Fragment中
    @Override
    public void inject(GroupReviewFragment fragment) {
        // The first call builds the provider chain; later calls through this component reuse the
        // same presenter.
        activityInjector.injectMembers(fragment);
    }

    //构造 builder
    public static final class Builder {
        /**
         * Required; build() throws IllegalStateException when it is unset.
         */
        private NetworkBindings module;

        private com.jess.arms.a.a.a appComponent;

        private Builder() {
        }

        public Builder setModule(NetworkBindings module) {
            // Null is rejected with NullPointerException. Setting it again replaces the earlier
            // value, and returning this allows chaining.
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * 本类依赖于{@link com.jess.arms.a.a.a}提供的方法,所以这里要设置此依赖
         * 在 {@link #build()}中有赋值使用
         */
        public Builder setAppComponent(com.jess.arms.a.a.a appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Validates the module before the app component, so with neither set the message names
         * NetworkBindings. Each call yields a new component with separate caches.
         */
        public GroupReviewComponent build() {
            if (module == null) {
                throw new IllegalStateException(NetworkBindings.class.getCanonicalName()
                        + " must be set");
            }

            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }

            return new GroupReviewComponentImpl(this);
        }
    }

    //直接从appComponent中获取frameworkProvider
    private static class FrameworkProvider implements Provider<com.jess.arms.b.f> {

        /**
         * Queried on every get() without caching; the wrappers below follow the same shape.
         */
        private final com.jess.arms.a.a.a appComponent;

        FrameworkProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.f get() {
            // If appComponent.b() returns null, a NullPointerException with this message is thrown
            // here.
            return dagger.internal.Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }

    }


    private static class GsonProvider implements Provider<Gson> {

        private final com.jess.arms.a.a.a appComponent;

        GsonProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // Reads appComponent.f() for the data source factory.
            return dagger.internal.Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {

        private final com.jess.arms.a.a.a appComponent;

        ApplicationProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Reads appComponent.a(). Both the data source and presenter factories receive it and
            // call get() on their own.
            return dagger.internal.Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }

    }

    private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {

        private final com.jess.arms.a.a.a appComponent;

        ErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
            // Reads appComponent.c() for the presenter factory.
            return dagger.internal.Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class HttpClientProvider implements Provider<com.jess.arms.http.a.c> {

        private final com.jess.arms.a.a.a appComponent;

        HttpClientProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.a.c get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ConfigProvider implements Provider<com.jess.arms.b.c> {

        private final com.jess.arms.a.a.a appComponent;

        ConfigProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.c get() {
            // Reads appComponent.h(); like c() and e(), it reaches only the presenter factory.
            return dagger.internal.Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

}
