/*
 * Produces a new GroupModel per get call by fetching the repository manager, Gson and Application
 * from their providers, constructing the model, and then running the members injector on it.
 * Because nothing is stored between calls, repeated get calls return different GroupModel objects.
 */
package com.bratelin.android.mvp.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupModelFactory implements Factory<GroupModel> {
    /**
     * Invoked on the constructed model, so members it sets cannot be used from within the
     * GroupModel constructor.
     */
    private final MembersInjector<GroupModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GroupModelFactory(MembersInjector<GroupModel> membersInjector,
                             Provider<IRepositoryManager> repositoryManagerProvider,
                             Provider<Gson> gsonProvider,
                             Provider<Application> applicationProvider) {
        // Effective only when the JVM runs with assertions on; otherwise a null provider slips
        // through and surfaces as a NullPointerException the first time get is called.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static Factory<GroupModel> create(
            MembersInjector<GroupModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new GroupModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public GroupModel createInstance() {
        // Argument evaluation is left to right, so the repository manager is obtained first and
        // the Application last; the injected instance itself is returned.
        return MembersInjectors.injectMembers(
                membersInjector,
                new GroupModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    @Override
    public GroupModel get() {
        return createInstance();
    }
}
