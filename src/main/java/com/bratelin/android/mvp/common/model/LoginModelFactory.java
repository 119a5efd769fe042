/*
 * Creates a LoginModel each time get is called. The repository manager, Gson and Application are
 * taken from their providers at that point and passed to the constructor, and then the members
 * injector is applied before the model is returned. Every call yields a new LoginModel, since
 * nothing is cached.
 */
package com.bratelin.android.mvp.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel> {
    /**
     * Used after construction, so any field it injects is still unset while the LoginModel
     * constructor runs.
     */
    private final MembersInjector<LoginModel> membersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LoginModelFactory(MembersInjector<LoginModel> membersInjector,
                             Provider<IRepositoryManager> repositoryManagerProvider,
                             Provider<Gson> gsonProvider,
                             Provider<Application> applicationProvider) {
        // Checked only when assertions are enabled; if they are off, a null provider is kept and
        // causes a NullPointerException on the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static Factory<LoginModel> create(
            MembersInjector<LoginModel> membersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new LoginModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public LoginModel createInstance() {
        // Providers are called left to right, repository manager first and Application last;
        // injectMembers returns the very instance passed in.
        return MembersInjectors.injectMembers(
                membersInjector,
                new LoginModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    @Override
    public LoginModel get() {
        return createInstance();
    }
}
