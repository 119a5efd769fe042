/*
 * Builds DynamicPostPresenter instances for Dagger. The constructor stores one members injector
 * and six providers. Each get() call asks every provider for a value, passes the values to the
 * presenter constructor in order, and returns the presenter produced by
 * MembersInjectors.injectMembers with the stored injector. No instance is cached, so each call
 * constructs a new presenter.
 */
package com.bratelin.android.mvp.dynamic.presenter;

import android.app.Application;

import dagger.internal.MembersInjectors;

import com.bratelin.android.mvp.dynamic.contract.UploadContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicPostPresenter_Factory implements dagger.internal.Factory {
    private final dagger.MembersInjector<DynamicPostPresenter> membersInjector;

    private final javax.inject.Provider<UploadContract.Model> modelProvider;

    private final javax.inject.Provider<UploadContract.View2> viewProvider;

    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider;

    private final javax.inject.Provider<com.jess.arms.b.c> appManagerProvider;

    public DynamicPostPresenter_Factory(dagger.MembersInjector<DynamicPostPresenter> membersInjector
            , javax.inject.Provider<UploadContract.Model> modelProvider
            , javax.inject.Provider<UploadContract.View2> viewProvider
            , javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider
            , javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider
            , javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
        // The asserts only run when Java assertions are enabled; otherwise a null provider is
        // stored and fails with NullPointerException at the first newInstance() call.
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
     * Static entry point equal to calling the constructor; its argument order is the
     * constructor's.
     */
    public static dagger.internal.Factory<DynamicPostPresenter> create(dagger.MembersInjector<DynamicPostPresenter> membersInjector
            , javax.inject.Provider<UploadContract.Model> modelProvider
            , javax.inject.Provider<UploadContract.View2> viewProvider
            , javax.inject.Provider<RxErrorHandler> errorHandlerProvider
            , javax.inject.Provider<Application> applicationProvider
            , javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider
            , javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
        return new DynamicPostPresenter_Factory(membersInjector
                , modelProvider, viewProvider, errorHandlerProvider, applicationProvider
                , imageLoaderProvider, appManagerProvider);
    }

    public DynamicPostPresenter newInstance() {
        // Provider order matches the presenter constructor: model, view, error handler,
        // application, image loader, app manager.
        return MembersInjectors.injectMembers(membersInjector, new DynamicPostPresenter(
                modelProvider.get(), viewProvider.get(), errorHandlerProvider.get()
                , applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    @Override
    public Object get() {
        // Declared as Object because the class implements the raw Factory type; it returns the
        // same presenter newInstance() builds.
        return newInstance();
    }
}
