/*
 * Hand-wires the dependencies of EnterGroupReviewActivity. A Builder collects a StorageBindings
 * module and the app-level component, and initialize() links them into providers. The
 * app-component values are read fresh on each get(). The data source, GroupExitContract Model and
 * View2, and the presenter2 GroupInfoPresenter are cached by DoubleCheck for the life of the
 * component instance. inject() forwards the activity to a members injector created over that
 * cached presenter provider, so all injections through one component see the same presenter.
 */
package com.bratelin.android.mvp.mygroup.component;

import android.app.Application;

import com.google.gson.Gson;
import com.bratelin.android.mvp.mygroup.contract.GroupExitContract;
import com.bratelin.android.mvp.mygroup.di.StorageBindings;
import com.bratelin.android.mvp.mygroup.di.StorageFactory;
import com.bratelin.android.mvp.mygroup.presenter2.GroupInfoPresenter;
import com.bratelin.android.mvp.mygroup.presenter2.GroupInfoPresenter_Factory;
import com.bratelin.android.mvp.mygroup.ui.activity.EnterGroupReviewActivity;
import com.bratelin.android.mvp.mygroup.ui.activity.EnterGroupReviewActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

/**
 * 用于向指定对象注入依赖
 */


public final class EnterGroupReviewComponentImpl implements EnterGroupReviewComponent {
    private Provider<com.jess.arms.b.f> frameworkProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Cached GroupDissolvePresenter built from the framework, Gson and Application wrappers. Here
     * it serves only as the input to the Model factory.
     */
    private Provider<com.bratelin.android.mvp.mygroup.presenter.GroupDissolvePresenter> dataSourceProvider;

    /**
     * Cached GroupExitContract.Model from the module's factory, which receives dataSourceProvider
     * and so pulls the data source on its first get().
     */
    private Provider<GroupExitContract.Model> repositoryProvider;

    /**
     * Cached GroupExitContract.View2 produced by the module with no other input.
     */
    private Provider<GroupExitContract.View2> serviceProvider;

    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.http.a.c> httpClientProvider;

    private Provider<com.jess.arms.b.c> configProvider;

    /**
     * Presenter from the presenter2 package. It is cached, so it is created on the first injection
     * and reused afterwards.
     */
    private Provider<GroupInfoPresenter> presenterProvider;

    private MembersInjector<EnterGroupReviewActivity> activityInjector;

    /**
     * Reached only from Builder.build() after both required inputs were checked. The assert takes
     * effect only with assertions enabled.
     */
    private EnterGroupReviewComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    //获取相关的依赖
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // These must be assigned before the data source line, because
        // GroupDissolvePresenter_Factory.create captures whatever the fields hold at that moment.
        this.frameworkProvider = new FrameworkProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        //Model 由上面三个依赖构造
        this.dataSourceProvider =
                dagger.internal.DoubleCheck.provider(
                        com.bratelin.android.mvp.mygroup.presenter.GroupDissolvePresenter_Factory.create(
                                dagger.internal.MembersInjectors.noOp(), frameworkProvider, gsonProvider, applicationProvider));
        //由模块提供 Contract.Model
        this.repositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        com.bratelin.android.mvp.mygroup.di.StorageProviderFactory.create(
                                builder.module, dataSourceProvider));

        //由模块提供 Contract.View
        this.serviceProvider = dagger.internal.DoubleCheck.provider(
                StorageFactory.create(builder.module));

        // Plain wrappers without DoubleCheck, so every get() reads the app component again.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.httpClientProvider = new HttpClientProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        // Depends on every provider set above, which is why it comes last. The first get() builds
        // the data source, then the Model, then the View2, reads four values from the app
        // component, and caches the resulting presenter.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        GroupInfoPresenter_Factory.create(
                                MembersInjectors.noOp(),
                                repositoryProvider,
                                serviceProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                httpClientProvider,
                                configProvider));
        // Must follow presenterProvider, since the injector is created from it.
        this.activityInjector = EnterGroupReviewActivityMembersInjector.create(presenterProvider);
    }

    //将presenter注入到Activity中
    @Override
    public void inject(EnterGroupReviewActivity activity) {
        // The first injection runs the full provider chain; further calls on the same component
        // reuse the cached presenter.
        activityInjector.injectMembers(activity);
    }

    //构造 builder
    public static final class Builder {
        /**
         * Required by build(); it supplies both the Model and View2 factories.
         */
        private StorageBindings module;

        private com.jess.arms.a.a.a appComponent;

        private Builder() {
        }

        public Builder setModule(StorageBindings module) {
            // Rejects null with NullPointerException. A second call overwrites the module, and the
            // setter returns this for chaining.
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
         * Checks the module first, so if both inputs are missing the message names
         * StorageBindings. Every call returns a fresh component with independent caches.
         */
        public EnterGroupReviewComponent build() {
            if (module == null) {
                throw new IllegalStateException(StorageBindings.class.getCanonicalName()
                        + " must be set");
            }

            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }

            return new EnterGroupReviewComponentImpl(this);
        }
    }

    //直接从appComponent中获取frameworkProvider
    private static class FrameworkProvider implements Provider<com.jess.arms.b.f> {

        /**
         * Kept by reference and queried on each get(); the other wrappers below share this shape.
         */
        private final com.jess.arms.a.a.a appComponent;

        FrameworkProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.f get() {
            // A null from appComponent.b() becomes a NullPointerException with this message at the
            // moment of the call.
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
            // Reads appComponent.a(). It is shared by the data source and presenter factories, and
            // each one calls get() separately.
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
            // Reads appComponent.h(); like c() and e(), its value reaches only the presenter
            // factory.
            return dagger.internal.Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

}
