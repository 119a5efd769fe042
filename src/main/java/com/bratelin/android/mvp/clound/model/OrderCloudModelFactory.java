/*
 * Supplies OrderCloudModel instances to the dependency graph. The constructor keeps a members
 * injector and providers for the repository manager, Gson and Application. get() asks each
 * provider for a value, builds a fresh model from them, then runs the injector over it and returns
 * the result.
 */
package com.bratelin.android.mvp.clound.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderCloudModelFactory
        implements Factory<OrderCloudModel> {
    private final MembersInjector<OrderCloudModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public OrderCloudModelFactory(
            MembersInjector<OrderCloudModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Each check is skipped unless assertions are enabled at runtime. A null provider would
        // then only surface as a failure inside get().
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
     * Static entry point equivalent to calling the constructor, typed as the Factory interface.
     */
    public static Factory<OrderCloudModel> create(
            MembersInjector<OrderCloudModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new OrderCloudModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public OrderCloudModel get() {
        // No scoping happens here: each call constructs a new OrderCloudModel. The three providers
        // are read in the order the model constructor expects, which is repository manager, Gson,
        // Application.
        return MembersInjectors.injectMembers(
                membersInjector,
                new OrderCloudModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }
}
