/*
 * Dagger-style factory that builds a new GoodsPresenter on every get() call. It keeps a
 * MembersInjector and one Provider per constructor argument. get() asks each provider for a value
 * in constructor order, constructs the presenter and runs the members injector on it before
 * returning it. create is a static shortcut for the constructor and takes the same arguments.
 */
package com.bratelin.android.mvp.common.presenter;

import android.app.Application;

import com.bratelin.android.mvp.common.contract.CloudShopContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsPresenterFactory implements Factory<GoodsPresenter> {
    /**
     * Applied inside get() to each newly constructed presenter, after its constructor has
     * returned.
     */
    private final MembersInjector<GoodsPresenter> membersInjector;

    private final Provider<CloudShopContract.Model> modelProvider;

    private final Provider<CloudShopContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;

    private final Provider<com.jess.arms.b.c> appManagerProvider;

    public GoodsPresenterFactory(
            MembersInjector<GoodsPresenter> membersInjector,
            Provider<CloudShopContract.Model> modelProvider,
            Provider<CloudShopContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.a.c> imageLoaderProvider,
            Provider<com.jess.arms.b.c> appManagerProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null Provider
        // is stored and fails with NullPointerException only when get() calls it.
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

    @Override
    public GoodsPresenter get() {
        // Every provider is queried again on each call, with the model first, because arguments
        // are evaluated left to right. Whether presenters share a model, view or collaborator
        // therefore depends on those providers, not on this factory.
        return MembersInjectors.injectMembers(
                membersInjector,
                new GoodsPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    public static Factory<GoodsPresenter> create(
            MembersInjector<GoodsPresenter> membersInjector,
            Provider<CloudShopContract.Model> modelProvider,
            Provider<CloudShopContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.a.c> imageLoaderProvider,
            Provider<com.jess.arms.b.c> appManagerProvider) {
        // Adds no checks beyond the constructor's asserts, and each call returns an independent
        // factory.
        return new GoodsPresenterFactory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
