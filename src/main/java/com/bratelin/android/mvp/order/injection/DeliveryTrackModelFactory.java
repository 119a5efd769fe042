package com.bratelin.android.mvp.order.injection;

import android.app.Application;

import dagger.internal.MembersInjectors;

/**
 * This factory does no scoping. Every call to b() constructs a new DeliveryTrackModel.
 */
public final class DeliveryTrackModelFactory implements dagger.internal.b {
    private final dagger.b<DeliveryTrackModel> membersInjector;

    private final javax.a.a<com.jess.arms.b.f> repositoryManagerProvider;

    private final javax.a.a<com.google.gson.e> gsonProvider;

    private final javax.a.a<Application> applicationProvider;

    public DeliveryTrackModelFactory(dagger.b<DeliveryTrackModel> membersInjector,
            javax.a.a<com.jess.arms.b.f> repositoryManagerProvider,
            javax.a.a<com.google.gson.e> gsonProvider,
            javax.a.a<Application> applicationProvider) {
        // Asserts run only when assertions are enabled. Otherwise a null provider fails later,
        // when newDeliveryTrackModel calls it.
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
    public Object b() {
        return newDeliveryTrackModel();
    }

    public static dagger.internal.b<DeliveryTrackModel> create(
            dagger.b<DeliveryTrackModel> membersInjector,
            javax.a.a<com.jess.arms.b.f> repositoryManagerProvider,
            javax.a.a<com.google.gson.e> gsonProvider,
            javax.a.a<Application> applicationProvider) {
        return new DeliveryTrackModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public DeliveryTrackModel newDeliveryTrackModel() {
        // The arguments are fetched left to right: repository manager, Gson, then Application. The
        // new model goes with membersInjector to MembersInjectors.a, and its result is returned.
        return MembersInjectors.a(membersInjector, new DeliveryTrackModel(repositoryManagerProvider.b(), gsonProvider.b(), applicationProvider.b()));
    }
}
