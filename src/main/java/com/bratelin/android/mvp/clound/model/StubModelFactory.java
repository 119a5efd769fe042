/*
 * Makes StubModel instances for injection. It stores a members injector and three providers
 * matching the model's constructor. Each get() reads every provider once, builds a fresh model,
 * and lets the injector complete its members before returning it.
 */
package com.bratelin.android.mvp.clound.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StubModelFactory
        implements Factory<StubModel> {
    private final MembersInjector<StubModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StubModelFactory(
            MembersInjector<StubModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These checks fire only with assertions enabled. Otherwise a null provider is kept and
        // fails later, inside get().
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
     * Static method equivalent to the constructor, returned as a Factory.
     */
    public static Factory<StubModel> create(
            MembersInjector<StubModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new StubModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public StubModel get() {
        // No caching takes place, so each call yields a new StubModel. Providers are read in
        // constructor order: repository manager, Gson, Application.
        return MembersInjectors.injectMembers(
                membersInjector,
                new StubModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }
}
