/*
 * Hand-wires the dependencies of MyGroupChatActivity and MyGroupChatFragment. A Builder collects
 * an AuthBindings module and the app-level component, and initialize() links them into providers.
 * App-component values are fetched fresh on every get(). The data source, GroupHomeContract Model
 * and View2, and the presenter are cached per component instance. Both members injectors are
 * created over the same presenterProvider, so an activity and a fragment injected through one
 * component receive the same presenter object.
 */
package com.bratelin.android.mvp.mygroup.component;

import android.app.Application;

import com.google.gson.Gson;
import com.bratelin.android.mvp.mygroup.contract.GroupHomeContract;
import com.bratelin.android.mvp.mygroup.di.AuthBindings;
import com.bratelin.android.mvp.mygroup.di.AuthFactory;
import com.bratelin.android.mvp.mygroup.di.AuthProviderFactory;
import com.bratelin.android.mvp.mygroup.presenter.GroupInfoPresenter;
import com.bratelin.android.mvp.mygroup.presenter.GroupInfoPresenter_Factory;
import com.bratelin.android.mvp.mygroup.presenter2.GroupChatPresenterFactory;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupChatActivity;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupChatActivityMembersInjector;
import com.bratelin.android.mvp.mygroup.ui.fragment.MyGroupChatFragment;
import com.bratelin.android.mvp.mygroup.ui.fragment.MyGroupChatFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

/**
 * 用于向指定对象注入依赖
 */


public final class MyGroupChatComponentImpl implements MyGroupChatComponent {
    private Provider<com.jess.arms.b.f> frameworkProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Cached GroupInfoPresenter from the presenter package, built from the framework, Gson and
     * Application wrappers. It serves only as input to the Model factory.
     */
    private Provider<GroupInfoPresenter> dataSourceProvider;

    /**
     * Cached GroupHomeContract.Model made by AuthProviderFactory from the module and
     * dataSourceProvider.
     */
    private Provider<GroupHomeContract.Model> repositoryProvider;

    /**
     * Cached GroupHomeContract.View2 made by AuthFactory from the module alone.
     */
    private Provider<GroupHomeContract.View2> serviceProvider;

    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.http.a.c> httpClientProvider;

    private Provider<com.jess.arms.b.c> configProvider;

    /**
     * Typed as GroupMemberPresenter but produced by GroupChatPresenterFactory. It is cached, so
     * the activity and fragment injectors share one instance.
     */
    private Provider<com.bratelin.android.mvp.mygroup.presenter2.GroupMemberPresenter> presenterProvider;

    private MembersInjector<MyGroupChatActivity> activityInjector;

    private MembersInjector<MyGroupChatFragment> fragmentInjector;

    /**
     * Called only from Builder.build() after both inputs were validated. The assert fires only
     * with assertions enabled.
     */
    private MyGroupChatComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    //获取相关的依赖
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Assigned first because GroupInfoPresenter_Factory.create captures the current field
        // values. Reordering would hand it null providers.
        this.frameworkProvider = new FrameworkProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        //Model 由上面三个依赖构造
        this.dataSourceProvider =
                dagger.internal.DoubleCheck.provider(
                        GroupInfoPresenter_Factory.create(
                                dagger.internal.MembersInjectors.noOp(), frameworkProvider, gsonProvider, applicationProvider));
        //由模块提供 Contract.Model
        this.repositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        AuthProviderFactory.create(builder.module, dataSourceProvider));

        //由模块提供 Contract.View
        this.serviceProvider = dagger.internal.DoubleCheck.provider(
                AuthFactory.create(builder.module));

        // These wrappers are not cached, so each get() reads the app component again.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.httpClientProvider = new HttpClientProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        // Comes after every provider it reads. The first get() builds the data source, then the
        // Model, then the View2, pulls four app-component values, and caches the presenter.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        GroupChatPresenterFactory.create(
                                MembersInjectors.noOp(),
                                repositoryProvider,
                                serviceProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                httpClientProvider,
                                configProvider));
        // Both injectors must be created after presenterProvider is assigned. Sharing that
        // provider is what makes the activity and fragment see one presenter.
        this.activityInjector = MyGroupChatActivityMembersInjector.create(presenterProvider);
        this.fragmentInjector = MyGroupChatFragment_MembersInjector.create(presenterProvider);
    }

    //将presenter注入到Activity中
    @Override
    public void inject(MyGroupChatActivity activity) {
        // The first injection, whether of the activity or the fragment, triggers the provider
        // chain; the other one then reuses the cached presenter.
        this.activityInjector.injectMembers(activity);
    }

    @Override
    public void inject(MyGroupChatFragment fragment) {
        // Uses the same cached presenter as inject(MyGroupChatActivity) on this component.
        this.fragmentInjector.injectMembers(fragment);
    }

    //构造 builder
    public static final class Builder {
        private AuthBindings module;

        private com.jess.arms.a.a.a appComponent;

        private Builder() {
        }

        /**
         * Checks the module before the app component, so with neither set the message names
         * AuthBindings. Each call creates an independent component, and separate components do not
         * share presenters.
         */
        public MyGroupChatComponent build() {
            if (module == null) {
                throw new IllegalStateException(AuthBindings.class.getCanonicalName()
                        + " must be set");
            }

            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }

            return new MyGroupChatComponentImpl(this);
        }

        public Builder setModule(AuthBindings module) {
            // Throws NullPointerException on null. A repeated call replaces the module, and the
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
    }

    //直接从appComponent中获取frameworkProvider
    private static class FrameworkProvider implements Provider<com.jess.arms.b.f> {

        /**
         * Kept by reference and queried on every get(); the wrappers below share this shape.
         */
        private final com.jess.arms.a.a.a appComponent;

        FrameworkProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.f get() {
            // Converts a null from appComponent.b() into a NullPointerException with this message.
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
            // call get() separately.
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
            // Reads appComponent.h(); like c() and e(), its value goes only to the presenter
            // factory.
            return dagger.internal.Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

}
