/*
 * Builds DynamicListPresenter instances for Dagger. The constructor keeps one Provider for each
 * presenter constructor argument plus a MembersInjector. Each get() pulls a value from every
 * provider, constructs a new presenter with them in constructor order, and runs member injection
 * on it before returning it. Nothing is cached, so every call yields a distinct presenter.
 */
package com.bratelin.android.mvp.dynamic.presenter;

import android.app.Application;

import dagger.internal.MembersInjectors;

import com.bratelin.android.mvp.dynamic.contract.DynamicListContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicListPresenter_Factory implements dagger.internal.Factory<DynamicListPresenter> {


    /**
     * MembersInjectors.injectMembers applies it after construction, so injected members are set
     * after the constructor body has run.
     */
    private final dagger.MembersInjector<DynamicListPresenter> membersInjector;

    private final javax.inject.Provider<DynamicListContract.Model>  modelProvider;

    private final javax.inject.Provider<DynamicListContract.View2> viewProvider;

    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider;

    private final javax.inject.Provider<com.jess.arms.b.c> appManagerProvider;

    public DynamicListPresenter_Factory(dagger.MembersInjector<DynamicListPresenter> membersInjector,
                                        javax.inject.Provider<DynamicListContract.Model>  modelProvider,
                             javax.inject.Provider<DynamicListContract.View2> viewProvider,
                             javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                             javax.inject.Provider<Application> applicationProvider,
                             javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider,
                             javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // is stored and fails with a NullPointerException at get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static entry point equivalent to the constructor, returning the Factory interface type.
     */
    public static dagger.internal.Factory<DynamicListPresenter> create(dagger.MembersInjector<DynamicListPresenter> membersInjector,
                                                 javax.inject.Provider<DynamicListContract.Model>  modelProvider,
                                      javax.inject.Provider<DynamicListContract.View2> viewProvider,
                                      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                      javax.inject.Provider<Application> applicationProvider,
                                      javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider,
                                      javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
        return new DynamicListPresenter_Factory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public DynamicListPresenter get() {
        // Same result as calling newDynamicListPresenter directly.
        return newDynamicListPresenter();
    }

    public DynamicListPresenter newDynamicListPresenter() {
        // Provider values are fetched in the presenter's parameter order: model, view, error
        // handler, application, then the two remaining framework objects. Whether any of them are
        // shared between presenters depends on the providers' own scoping.
        return MembersInjectors.injectMembers(membersInjector, new DynamicListPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

}
