/*
 * Builds the object graph for PopularizeActivity. The builder collects a PopularizeModule and the
 * app-level component, and build checks that both are set. initialize then wires the providers:
 * the remote model feeds the model, the module supplies the view, and the model, view and several
 * app-level objects feed SharePresenter, which is finally injected into the activity. Providers
 * that read from the app-level component query it on every get. The remote model, model, view and
 * presenter are each wrapped in DoubleCheck, so each is created at most once per component.
 */
package com.bratelin.android.mvp.popularize.di.component;

import android.app.Application;

import com.bratelin.android.mvp.popularize.contract.PopularizeContract;
import com.bratelin.android.mvp.popularize.di.module.PopularizeModelFactory;
import com.bratelin.android.mvp.popularize.di.module.PopularizeModule;
import com.bratelin.android.mvp.popularize.di.module.PopularizeViewFactory;
import com.bratelin.android.mvp.popularize.model.PopularizeRemoteModel;
import com.bratelin.android.mvp.popularize.model.PopularizeRemoteModelFactory;
import com.bratelin.android.mvp.popularize.share.SharePresenter;
import com.bratelin.android.mvp.popularize.share.SharePresenterFactory;
import com.bratelin.android.mvp.popularize.ui.activity.PopularizeActivity;
import com.bratelin.android.mvp.popularize.ui.activity.PopularizeActivity_MembersInjector;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPopularizeComponent implements PopularizeComponent {
    /**
     * Wrapped in DoubleCheck, so every consumer in this component receives the same view object
     * from the module.
     */
    private javax.inject.Provider<PopularizeContract.PopularizeView> viewProvider;

    private javax.inject.Provider<PopularizeRemoteModel> remoteModelProvider;

    private javax.inject.Provider<PopularizeContract.PopularizeModel> modelProvider;

    private javax.inject.Provider<com.jess.arms.b.f> repositoryManagerProvider;

    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    private javax.inject.Provider<Application> applicationProvider;

    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * Yields an ImageLoader, read from appComponent.e() on each get.
     */
    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> httpClientProvider;

    /**
     * Yields an AppManager, read from appComponent.h() on each get.
     */
    private javax.inject.Provider<com.jess.arms.integration.AppManager> cacheProvider;

    private javax.inject.Provider<SharePresenter> presenterProvider;

    private dagger.MembersInjector<PopularizeActivity> activityMembersInjector;

    /**
     * Only build calls this, after it has checked that both builder fields are set; the assert
     * runs only when assertions are enabled.
     */
    private DaggerPopularizeComponent(PopularizeComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static PopularizeComponentBuilder builder() {
        return new PopularizeComponentBuilder();
    }

    /**
     * Order matters: each factory captures the provider fields passed to it at that moment, so
     * every field must be assigned before any factory that uses it. For example, moving
     * remoteModelProvider below modelProvider would hand a null provider to
     * PopularizeModelFactory.
     */
    private void initialize(final PopularizeComponentBuilder builder) {
        // These three wrap the app-level component directly and are not cached, so each get calls
        // it again.
        this.repositoryManagerProvider = new Provides_RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new Provides_GsonProvider(builder.appComponent);
        this.applicationProvider = new Provides_ApplicationProvider(builder.appComponent);
        // noOp means nothing is injected into the new PopularizeRemoteModel after construction;
        // DoubleCheck makes the first get build it and later gets return that same object.
        this.remoteModelProvider =
                dagger.internal.DoubleCheck.provider(
                        PopularizeRemoteModelFactory.create(
                                MembersInjectors.noOp(),
                                repositoryManagerProvider,
                                gsonProvider,
                                applicationProvider));
        // The module returns the remote model itself, so through the shared DoubleCheck the model
        // and the remote model are one object.
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(
                        PopularizeModelFactory.create(
                                builder.popularizeModule, remoteModelProvider));
        this.viewProvider =
                dagger.internal.DoubleCheck.provider(PopularizeViewFactory.create(builder.popularizeModule));
        // These app-level providers are created just before the presenter factory, which is their
        // only consumer here.
        this.errorHandlerProvider = new Provides_ErrorHandlerProvider(builder.appComponent);
        this.httpClientProvider = new Provides_HttpClientProvider(builder.appComponent);
        this.cacheProvider = new Provides_CacheProvider(builder.appComponent);
        // SharePresenter receives six providers in this order: model, view, error handler,
        // application, image loader and app manager. Because of the noOp injector, nothing is set
        // on it after construction.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        SharePresenterFactory.create(
                                MembersInjectors.noOp(),
                                modelProvider,
                                viewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                httpClientProvider,
                                cacheProvider));
        // Built last because it needs presenterProvider; inject uses this field, and the
        // constructor finishes initialize before any caller can reach inject.
        this.activityMembersInjector = PopularizeActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(PopularizeActivity activity) {
        activityMembersInjector.injectMembers(activity);
    }

    /**
     * Fluent builder: both setters return this so calls can chain, and either may be called again
     * to replace the stored value.
     */
    public static final class PopularizeComponentBuilder {
        private PopularizeModule popularizeModule;

        private com.jess.arms.a.a.a appComponent;

        private PopularizeComponentBuilder() {
        }

        public PopularizeComponentBuilder appComponent(com.jess.arms.a.a.a appComponent) {
            // checkNotNull throws NullPointerException right here for a null argument, so the
            // later checks in build catch only setters that were never called.
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PopularizeComponentBuilder popularizeModule(PopularizeModule popularizeModule) {
            this.popularizeModule = dagger.internal.Preconditions.checkNotNull(popularizeModule);
            return this;
        }

        /**
         * The module is checked first, so when neither value is set the error names
         * PopularizeModule.
         */
        public PopularizeComponent build() {
            if (popularizeModule == null) {
                throw new IllegalStateException(
                        PopularizeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }
            return new DaggerPopularizeComponent(this);
        }
    }

    /**
     * Each Provides_ class below holds the app-level component and forwards get to one of its
     * methods, turning a null result into a NullPointerException with the message shown.
     */
    private static class Provides_RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.b.f> {
        private final com.jess.arms.a.a.a appComponent;

        Provides_RepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.f get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class Provides_GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
        private final com.jess.arms.a.a.a appComponent;

        Provides_GsonProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class Provides_ApplicationProvider implements javax.inject.Provider<Application> {
        private final com.jess.arms.a.a.a appComponent;

        Provides_ApplicationProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class Provides_ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.a.a.a appComponent;

        Provides_ErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class Provides_HttpClientProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.a.a.a appComponent;

        Provides_HttpClientProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class Provides_CacheProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.a.a.a appComponent;

        Provides_CacheProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
