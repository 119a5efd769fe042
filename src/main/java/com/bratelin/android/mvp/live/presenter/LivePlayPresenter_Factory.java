/*
 * Produces LivePlayPresenter objects. get() asks the three providers for a repository manager, a
 * Gson and an Application, constructs the presenter, and passes it through the members injector.
 * The static create method builds the factory from the same four arguments.
 */
package com.bratelin.android.mvp.live.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LivePlayPresenter_Factory implements Factory<LivePlayPresenter> {
    /**
     * Applied to each presenter after it is constructed.
     */
    private final MembersInjector<LivePlayPresenter> membersInjector;
    private final Provider<IRepositoryManager> armsProvider;
    private final Provider<Gson> gsonProvider;
    /**
     * This provides the Application handed to every presenter this factory builds.
     */
    private final Provider<Application> applicationProvider;

    public LivePlayPresenter_Factory(MembersInjector<LivePlayPresenter> membersInjector,
                              Provider<IRepositoryManager> armsProvider,
                              Provider<Gson> gsonProvider,
                              Provider<Application> applicationProvider) {
        // These checks only apply when assertions are on. In a normal run, a null provider slips
        // through and breaks the first call to get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert armsProvider != null;
        this.armsProvider = armsProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LivePlayPresenter get() {
        // Each invocation creates a new presenter, so callers needing a shared instance must get
        // it elsewhere.
        return MembersInjectors.injectMembers(this.membersInjector, new LivePlayPresenter(this.armsProvider.get(), this.gsonProvider.get(), this.applicationProvider.get()));
    }

    public static Factory<LivePlayPresenter> create(MembersInjector<LivePlayPresenter> membersInjector,
                                                Provider<IRepositoryManager> armsProvider,
                                                Provider<Gson> gsonProvider,
                                                Provider<Application> applicationProvider) {
        return new LivePlayPresenter_Factory(membersInjector, armsProvider, gsonProvider, applicationProvider);
    }
}
