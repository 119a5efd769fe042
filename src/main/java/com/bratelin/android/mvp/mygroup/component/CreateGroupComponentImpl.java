/*
 * Hand-wires the dependencies of a create-group screen in Dagger's generated style. A Builder
 * collects a CoreBindings module and the app-level component, build() checks both, and
 * initialize() turns them into a chain of providers. Values read from the app component are
 * fetched again on every get(). The data source, Model, View2 and presenter providers are wrapped
 * in DoubleCheck, so each is built once per component instance. inject() hands the activity to a
 * members injector built over the cached presenter provider, so repeated injections through one
 * component share one presenter.
 */
package com.bratelin.android.mvp.mygroup.component;

import android.app.Application;

import com.google.gson.Gson;
import com.bratelin.android.mvp.mygroup.contract.CreateGroupContract;
import com.bratelin.android.mvp.mygroup.di.CoreBindings;
import com.bratelin.android.mvp.mygroup.di.CoreFactory;
import com.bratelin.android.mvp.mygroup.presenter.GroupCreatePresenter;
import com.bratelin.android.mvp.mygroup.presenter.GroupCreatePresenter_Factory;
import com.bratelin.android.mvp.mygroup.ui.activity.CreateGroupActivity;
import com.bratelin.android.mvp.mygroup.ui.activity.CreateGroupActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

/**
 * 用于向指定对象注入依赖
 */


public final class CreateGroupComponentImpl implements CreateGroupComponent {
    private Provider<com.jess.arms.b.f> frameworkProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Holds a cached GroupCreatePresenter from the presenter package, built from the framework,
     * Gson and Application providers. Within this class it is read only when repositoryProvider
     * builds the Model.
     */
    private Provider<GroupCreatePresenter> dataSourceProvider;

    /**
     * Cached Contract.Model made by the module's factory from dataSourceProvider, so the first
     * get() here also builds the data source.
     */
    private Provider<CreateGroupContract.Model> repositoryProvider;

    /**
     * Cached Contract.View2 made from the module alone; it needs nothing from the app component.
     */
    private Provider<CreateGroupContract.View2> serviceProvider;

    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.http.a.c> httpClientProvider;

    private Provider<com.jess.arms.b.c> configProvider;

    /**
     * Cached presenter from the presenter2 package. Because of DoubleCheck, every injection
     * through the same component instance receives the same object.
     */
    private Provider<com.bratelin.android.mvp.mygroup.presenter2.GroupCreatePresenter> presenterProvider;

    private MembersInjector<CreateGroupActivity> activityInjector;

    /**
     * Private, so instances come from Builder.build(), which has already rejected a missing module
     * or app component. The assert is checked only when the JVM runs with assertions enabled.
     */
    private CreateGroupComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    //获取相关的依赖
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // These wrappers are assigned first because the factory below receives the field values at
        // the moment of the call. Moving the data source setup above them would pass null
        // references.
        this.frameworkProvider = new FrameworkProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        //Model 由上面三个依赖构造
        this.dataSourceProvider =
                dagger.internal.DoubleCheck.provider(
                        GroupCreatePresenter_Factory.create(
                                dagger.internal.MembersInjectors.noOp(), frameworkProvider, gsonProvider, applicationProvider));
        //由模块提供 Contract.Model
        this.repositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        com.bratelin.android.mvp.mygroup.di.CoreProviderFactory.create(
                                builder.module, dataSourceProvider));

        //由模块提供 Contract.View
        this.serviceProvider = dagger.internal.DoubleCheck.provider(
                CoreFactory.create(builder.module));
        
        // Unlike the module-backed providers, these are not wrapped in DoubleCheck, so each get()
        // asks the app component again.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.httpClientProvider = new HttpClientProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        // Built after every field it reads. On the first get(), repositoryProvider builds the data
        // source and then the Model, serviceProvider builds the View2, and the remaining four
        // values come straight from the app component; the result is then cached.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        com.bratelin.android.mvp.mygroup.presenter2.CreateGroupPresenter_Factory.create(
                                MembersInjectors.noOp(),
                                repositoryProvider,
                                serviceProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                httpClientProvider,
                                configProvider));
        // Must stay after presenterProvider is assigned, since the injector is created over that
        // provider.
        this.activityInjector = CreateGroupActivityMembersInjector.create(presenterProvider);
    }

    //将presenter注入到Activity中
    @Override
    public void inject(CreateGroupActivity activity) {
        // The first call on a component triggers the whole provider chain; later calls reuse the
        // cached presenter.
        activityInjector.injectMembers(activity);
    }

    //构造 builder
    public static final class Builder {
        private CoreBindings module;

        private com.jess.arms.a.a.a appComponent;

        private Builder() {
        }

        /**
         * Checks the module before the app component, so when neither is set the exception names
         * CoreBindings. Each call creates a new component with its own cached providers.
         */
        public CreateGroupComponent build() {
            if (module == null) {
                throw new IllegalStateException(CoreBindings.class.getCanonicalName()
                        + " must be set");
            }

            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }

            return new CreateGroupComponentImpl(this);
        }

        public Builder setModule(CoreBindings module) {
            // checkNotNull throws NullPointerException on null, so a null module is never stored.
            // Calling the setter again replaces the earlier module, and returning this allows
            // chaining.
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
    }

    //直接从appComponent中获取frameworkProvider
    private static class FrameworkProvider implements Provider<com.jess.arms.b.f> {

        /**
         * Held by reference and queried on every get(). The wrapper classes below all follow this
         * pattern, each over a different app-component method.
         */
        private final com.jess.arms.a.a.a appComponent;

        FrameworkProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.f get() {
            // Turns a null result from appComponent.b() into a NullPointerException carrying this
            // message, instead of letting null reach the data source factory.
            return dagger.internal.Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }

    }


    /**
     * Reads appComponent.f(); it feeds only the data source factory.
     */
    private static class GsonProvider implements Provider<Gson> {

        private final com.jess.arms.a.a.a appComponent;

        GsonProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads appComponent.a(). It is passed to both the data source and presenter factories, and
     * each one gets the value through its own get() call.
     */
    private static class ApplicationProvider implements Provider<Application> {

        private final com.jess.arms.a.a.a appComponent;

        ApplicationProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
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

    /**
     * Reads appComponent.h(). Like the error handler and HTTP wrappers above, it is consumed only
     * by the presenter factory.
     */
    private static class ConfigProvider implements Provider<com.jess.arms.b.c> {

        private final com.jess.arms.a.a.a appComponent;

        ConfigProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.c get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

}
