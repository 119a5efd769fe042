/*
 * Builds ShopCartCloudModel instances for dependency injection. The constructor keeps a members
 * injector and one provider for each model constructor argument. Every get() call reads the three
 * providers, creates a new model from their values, and lets the injector fill its members before
 * returning it.
 */
package com.bratelin.android.mvp.clound.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopCartCloudModelFactory
        implements Factory<ShopCartCloudModel> {
    private final MembersInjector<ShopCartCloudModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ShopCartCloudModelFactory(
            MembersInjector<ShopCartCloudModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // The null checks run only when Java assertions are enabled. With them off, a null
        // provider is stored and fails only once get() uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static wrapper around the constructor that returns the Factory interface type.
     */
    public static Factory<ShopCartCloudModel> create(
            MembersInjector<ShopCartCloudModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ShopCartCloudModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public ShopCartCloudModel get() {
        // No instance is cached, so repeated calls give separate models. Providers are read in the
        // constructor's parameter order: repository manager, Gson, Application.
        return MembersInjectors.injectMembers(
                membersInjector,
                new ShopCartCloudModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }
}
