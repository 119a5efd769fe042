/*
 * Dagger factory that builds a ShopDetailsPresenter from seven injected pieces: one members
 * injector and six providers. get() calls every provider's get() each time it runs and passes the
 * results to the presenter constructor in a fixed order. It then applies the members injector to
 * the new instance before returning it. create() only forwards its arguments to the constructor.
 * The constructor's non-null checks are Java asserts, which fire only when assertions are enabled;
 * otherwise a null provider is stored and throws once get() calls it.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.bratelin.android.mvp.mine.contract.ShopDetailsContract;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopDetailsPresenter_Factory implements dagger.internal.Factory<ShopDetailsPresenter> {
    /**
     * Applied to each new presenter through MembersInjectors.injectMembers, only after the
     * constructor has returned.
     */
    private final dagger.MembersInjector<ShopDetailsPresenter> presenterMembersInjector;

    private final javax.inject.Provider<ShopDetailsContract.ShopDetailsModel> modelProvider;

    private final javax.inject.Provider<ShopDetailsContract.ShopDetailsView> viewProvider;

    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider;

    private final javax.inject.Provider<com.jess.arms.b.c> appManagerProvider;

    public ShopDetailsPresenter_Factory(
            dagger.MembersInjector<ShopDetailsPresenter> presenterMembersInjector,
            javax.inject.Provider<ShopDetailsContract.ShopDetailsModel> modelProvider,
            javax.inject.Provider<ShopDetailsContract.ShopDetailsView> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider,
            javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
        assert presenterMembersInjector != null;
        this.presenterMembersInjector = presenterMembersInjector;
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

    @Override
    public ShopDetailsPresenter get() {
        // Argument order follows the ShopDetailsPresenter constructor: model, view, error handler,
        // application, imageLoader, appManager. Each of the six has a distinct type, so a swapped
        // pair fails to compile.
        return MembersInjectors.injectMembers(
                presenterMembersInjector,
                new ShopDetailsPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Returns a new factory on each call; neither the factory nor any presenter is cached here.
     */
    public static dagger.internal.Factory<ShopDetailsPresenter> create(
            dagger.MembersInjector<ShopDetailsPresenter> presenterMembersInjector,
            javax.inject.Provider<ShopDetailsContract.ShopDetailsModel> modelProvider,
            javax.inject.Provider<ShopDetailsContract.ShopDetailsView> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider,
            javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
        return new ShopDetailsPresenter_Factory(
                presenterMembersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
