/*
 * Supplies OrderDetailModel instances. get() forwards to newOrderDetailModel, which builds a model
 * from the current values of the repository manager, Gson and Application providers, then runs
 * membersInjector over it. Because nothing is stored between calls, each get() yields a separate
 * model and reads the three providers again.
 */
package com.bratelin.android.mvp.order.injection;

import android.app.Application;

import dagger.internal.MembersInjectors;

public final class OrderDetailModelFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<OrderDetailModel> membersInjector;

    private final javax.inject.Provider<com.jess.arms.b.f> repositoryManagerProvider;

    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    public OrderDetailModelFactory(dagger.MembersInjector<OrderDetailModel> membersInjector,
            javax.inject.Provider<com.jess.arms.b.f> repositoryManagerProvider,
            javax.inject.Provider<com.google.gson.Gson> gsonProvider,
            javax.inject.Provider<Application> applicationProvider) {
        // Java asserts, checked only with assertions switched on. Otherwise a null provider is
        // accepted here and raises a NullPointerException later, inside newOrderDetailModel.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        return newOrderDetailModel();
    }

    public static dagger.internal.Factory<OrderDetailModel> create(
            dagger.MembersInjector<OrderDetailModel> membersInjector,
            javax.inject.Provider<com.jess.arms.b.f> repositoryManagerProvider,
            javax.inject.Provider<com.google.gson.Gson> gsonProvider,
            javax.inject.Provider<Application> applicationProvider) {
        // Returns a new factory built from the same four arguments, exposed as
        // Factory<OrderDetailModel>.
        return new OrderDetailModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public OrderDetailModel newOrderDetailModel() {
        // Construction happens before injection, so any members the injector sets are filled in
        // after the constructor has stored gson and application.
        return MembersInjectors.injectMembers(membersInjector, new OrderDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }
}
