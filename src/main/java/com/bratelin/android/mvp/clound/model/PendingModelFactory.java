/*
 * Creates PendingModel objects for injection. It stores a members injector plus providers for the
 * three constructor arguments. Each get() reads every provider once, constructs a new model, and
 * lets the injector complete its members before returning it.
 */
package com.bratelin.android.mvp.clound.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PendingModelFactory
        implements Factory<PendingModel> {
    private final MembersInjector<PendingModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PendingModelFactory(
            MembersInjector<PendingModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Evaluated only with Java assertions enabled. Without them, a null argument is accepted
        // here and fails on the first get().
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
     * Static factory method that wraps the constructor and exposes the result as a Factory.
     */
    public static Factory<PendingModel> create(
            MembersInjector<PendingModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new PendingModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public PendingModel get() {
        // Every call produces a distinct PendingModel, since nothing is retained between calls.
        // Argument order follows the model constructor: repository manager, Gson, Application.
        return MembersInjectors.injectMembers(
                membersInjector,
                new PendingModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }
}
