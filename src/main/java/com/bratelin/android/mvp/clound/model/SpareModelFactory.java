/*
 * Creates SpareModel objects for the dependency graph. The constructor records a members injector
 * and providers for the repository manager, Gson and Application. get() takes a value from each
 * provider, constructs a new model, runs the injector over it, and returns it.
 */
package com.bratelin.android.mvp.clound.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SpareModelFactory
        implements Factory<SpareModel> {
    private final MembersInjector<SpareModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SpareModelFactory(
            MembersInjector<SpareModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Active only when assertions are enabled at runtime. Otherwise null is accepted here and
        // fails on the first get().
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
     * Static alternative to the constructor, exposing the result as a Factory.
     */
    public static Factory<SpareModel> create(
            MembersInjector<SpareModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new SpareModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public SpareModel get() {
        // Each call builds a separate SpareModel, since nothing is stored between calls. Argument
        // order follows the model constructor: repository manager, Gson, Application.
        return MembersInjectors.injectMembers(
                membersInjector,
                new SpareModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }
}
