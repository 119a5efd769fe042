/*
 * Builds RefundPresenter instances for dagger from one members injector and six providers. Each
 * get() call asks every provider for a new value and passes them, in declaration order, to the
 * RefundPresenter constructor. It then runs the members injector on the result and returns that
 * same object. No instance is kept between calls, so each get() yields a separate presenter with
 * its own photoFile.
 */
package com.bratelin.android.mvp.order.presentation;

import android.app.Application;

import dagger.internal.MembersInjectors;

import com.bratelin.android.mvp.order.contract.RefundContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RefundPresenterFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<RefundPresenter> membersInjector;

    private final javax.inject.Provider<RefundContract.Model> modelProvider;

    private final javax.inject.Provider<RefundContract.View2> viewProvider;

    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider;

    private final javax.inject.Provider<com.jess.arms.b.c> appManagerProvider;

    public RefundPresenterFactory(
            dagger.MembersInjector<RefundPresenter> membersInjector,
            javax.inject.Provider<RefundContract.Model> modelProvider,
            javax.inject.Provider<RefundContract.View2> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider,
            javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
        // These asserts take effect only when Java assertions are enabled. With them off, a null
        // provider is stored and only fails when newInstance() calls get() on it.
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

    public RefundPresenter newInstance() {
        // Member injection runs after the constructor has finished, so injected members are not
        // visible inside the RefundPresenter constructor.
        return MembersInjectors.injectMembers(
                membersInjector,
                new RefundPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Wraps the constructor and returns the factory typed as Factory<RefundPresenter>.
     */
    public static dagger.internal.Factory<RefundPresenter> create(
            dagger.MembersInjector<RefundPresenter> membersInjector,
            javax.inject.Provider<RefundContract.Model> modelProvider,
            javax.inject.Provider<RefundContract.View2> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider,
            javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
        return new RefundPresenterFactory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Returns Object because the raw Factory type is implemented; each call yields a new
     * RefundPresenter that callers must cast.
     */
    @Override
    public Object get() {
        return newInstance();
    }
}
