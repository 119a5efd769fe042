/*
 * Builds OrderListPresenter instances for dagger from one members injector and six providers. The
 * constructor, or the static create, stores them. Each get() call then asks every provider for a
 * fresh value and passes the six values to the OrderListPresenter constructor in this order:
 * model, view, error handler, application, then the two com.jess.arms values. It runs the members
 * injector on the new object before returning it. Nothing is cached, so two get() calls yield two
 * separate presenters.
 */
package com.bratelin.android.mvp.order.presentation;

import android.app.Application;

import dagger.internal.MembersInjectors;

import com.bratelin.android.mvp.order.contract.DistributorListContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DistributorOrderPresenterFactory
        implements dagger.internal.Factory {
    private final dagger.MembersInjector<OrderListPresenter> membersInjector;

    private final javax.inject.Provider<DistributorListContract.Model> modelProvider;

    private final javax.inject.Provider<DistributorListContract.View2> viewProvider;

    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider;

    private final javax.inject.Provider<com.jess.arms.b.c> appManagerProvider;

    public DistributorOrderPresenterFactory(
            dagger.MembersInjector<OrderListPresenter> membersInjector,
            javax.inject.Provider<DistributorListContract.Model> modelProvider,
            javax.inject.Provider<DistributorListContract.View2> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider,
            javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
        // These assert checks run only when Java assertions are enabled. With them off, a null
        // argument is stored anyway and only fails once newInstance() calls into it.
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

    public OrderListPresenter newInstance() {
        // Constructor arguments are supplied first and member injection runs second, so injected
        // members are not yet set while the OrderListPresenter constructor runs.
        return MembersInjectors.injectMembers(
                membersInjector,
                new OrderListPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Equivalent to calling the constructor, but the result is typed as
     * Factory<OrderListPresenter> for callers that hold the generic type.
     */
    public static dagger.internal.Factory<OrderListPresenter> create(
            dagger.MembersInjector<OrderListPresenter> membersInjector,
            javax.inject.Provider<DistributorListContract.Model> modelProvider,
            javax.inject.Provider<DistributorListContract.View2> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider,
            javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
        return new DistributorOrderPresenterFactory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Returns Object because the class implements the raw Factory type; callers receive a new
     * OrderListPresenter on every call and must cast it.
     */
    @Override
    public Object get() {
        return newInstance();
    }
}
