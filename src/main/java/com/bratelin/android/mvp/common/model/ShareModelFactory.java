/*
 * Builds a new ShareModel on every get call. The repository manager, Gson and Application come
 * from their providers at call time, go into the constructor, and the members injector then runs
 * on the created model before it is returned. Since nothing is stored, each call gives a separate
 * ShareModel.
 */
package com.bratelin.android.mvp.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShareModelFactory implements Factory<ShareModel> {
    /**
     * Applied only to the finished object, so members it sets are not visible inside the
     * ShareModel constructor.
     */
    private final MembersInjector<ShareModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ShareModelFactory(MembersInjector<ShareModel> membersInjector,
                             Provider<IRepositoryManager> repositoryManagerProvider,
                             Provider<Gson> gsonProvider,
                             Provider<Application> applicationProvider) {
        // Assertions guard these fields only when enabled; otherwise a null provider is kept and
        // throws a NullPointerException when createInstance first calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static Factory<ShareModel> create(
            MembersInjector<ShareModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ShareModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public ShareModel createInstance() {
        // Providers are queried left to right, repository manager before Gson and Application;
        // injectMembers returns the same ShareModel it injected.
        return MembersInjectors.injectMembers(
                membersInjector,
                new ShareModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    @Override
    public ShareModel get() {
        return createInstance();
    }
}
