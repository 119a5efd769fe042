/*
 * Makes ReservedModel instances for injection. It stores a members injector and providers for the
 * repository manager, Gson and Application. Each get() requests one value from every provider,
 * constructs a fresh model, and passes it through the injector before returning it.
 */
package com.bratelin.android.mvp.clound.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReservedModelFactory
        implements Factory<ReservedModel> {
    private final MembersInjector<ReservedModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ReservedModelFactory(
            MembersInjector<ReservedModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Only active when the runtime has assertions enabled. Otherwise a null provider goes
        // undetected until get() calls it.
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
     * Static alternative to the constructor, returned as a Factory.
     */
    public static Factory<ReservedModel> create(
            MembersInjector<ReservedModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ReservedModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public ReservedModel get() {
        // Nothing is reused between calls, so each yields its own ReservedModel. The providers are
        // read in constructor order: repository manager, Gson, Application.
        return MembersInjectors.injectMembers(
                membersInjector,
                new ReservedModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }
}
