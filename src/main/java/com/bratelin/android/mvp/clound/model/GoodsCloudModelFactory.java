package com.bratelin.android.mvp.clound.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for GoodsCloudModel. There is no caching: each get() creates a new model from the
 * current provider values and then applies membersInjector.
 */
public final class GoodsCloudModelFactory
        implements Factory<GoodsCloudModel> {
    private final MembersInjector<GoodsCloudModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GoodsCloudModelFactory(
            MembersInjector<GoodsCloudModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Asserts only fire with JVM assertions on; with them off, a null argument surfaces later
        // as a NullPointerException in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static Factory<GoodsCloudModel> create(
            MembersInjector<GoodsCloudModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new GoodsCloudModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public GoodsCloudModel get() {
        // The constructor runs before member injection, so injected fields are not yet set during
        // construction.
        return MembersInjectors.injectMembers(
                membersInjector,
                new GoodsCloudModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }
}
