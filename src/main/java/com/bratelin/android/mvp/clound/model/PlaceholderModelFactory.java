/*
 * Produces PlaceholderModel instances for dependency injection. The constructor saves a members
 * injector and three providers matching the model's constructor parameters. get() draws one value
 * from each provider, builds a new model, and hands it to the injector before returning it.
 */
package com.bratelin.android.mvp.clound.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PlaceholderModelFactory
        implements Factory<PlaceholderModel> {
    private final MembersInjector<PlaceholderModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PlaceholderModelFactory(
            MembersInjector<PlaceholderModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These assertions take effect only when assertions are switched on. Otherwise null values
        // pass through and break later, inside get().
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
     * Convenience static constructor whose return type is the Factory interface rather than the
     * concrete class.
     */
    public static Factory<PlaceholderModel> create(
            MembersInjector<PlaceholderModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new PlaceholderModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public PlaceholderModel get() {
        // A new model is built on every call, with no caching. Provider values must be passed in
        // the constructor's order: repository manager, Gson, Application.
        return MembersInjectors.injectMembers(
                membersInjector,
                new PlaceholderModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }
}
