/*
 * Creates BalancePresenter instances for Dagger. Each get() reads a fresh value from each of the
 * three providers and passes them to the constructor in repository manager, Gson, Application
 * order. It then runs the members injector on the new object before returning it.
 */
package com.bratelin.android.mvp.mine.account;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BalancePresenterFactory implements Factory<BalancePresenter> {

    private final Provider<Application> applicationProvider;
    private final MembersInjector<BalancePresenter> membersInjector;
    private final Provider<com.jess.arms.b.f> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;

    public BalancePresenterFactory(MembersInjector<BalancePresenter> membersInjector, Provider<com.jess.arms.b.f> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // These null checks run only when the JVM has assertions enabled. Otherwise a null
        // provider is stored and fails with a NullPointerException in get().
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
     * Static entry point equal to calling the constructor with the same four arguments.
     */
    public static Factory<BalancePresenter> create(MembersInjector<BalancePresenter> membersInjector, Provider<com.jess.arms.b.f> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new BalancePresenterFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public BalancePresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new BalancePresenter(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

}
