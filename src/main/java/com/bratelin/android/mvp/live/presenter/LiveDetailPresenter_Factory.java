/*
 * Creates LiveDetailPresenter objects on demand. A single get() resolves all three providers,
 * passes their values to the presenter's constructor, and then lets the members injector finish
 * the object. create() wraps the same four arguments and returns them typed as Factory, which is
 * the form the surrounding injection code expects.
 */
package com.bratelin.android.mvp.live.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LiveDetailPresenter_Factory implements Factory<LiveDetailPresenter> {
    /**
     * Runs after the constructor on each new presenter.
     */
    private final MembersInjector<LiveDetailPresenter> membersInjector;
    /**
     * Supplies the repository manager that the presenter's BaseModel super constructor receives.
     */
    private final Provider<IRepositoryManager> armsProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LiveDetailPresenter_Factory(MembersInjector<LiveDetailPresenter> membersInjector,
                              Provider<IRepositoryManager> armsProvider,
                              Provider<Gson> gsonProvider,
                              Provider<Application> applicationProvider) {
        // These checks only fire with assertions enabled. Without them, a null provider is
        // accepted here and surfaces later as a failure in get().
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
    public LiveDetailPresenter get() {
        // Each call produces a fresh presenter. The constructor runs first and member injection
        // second, so injected fields cannot be relied on during construction.
        return MembersInjectors.injectMembers(this.membersInjector, new LiveDetailPresenter(this.armsProvider.get(), this.gsonProvider.get(), this.applicationProvider.get()));
    }

    public static Factory<LiveDetailPresenter> create(MembersInjector<LiveDetailPresenter> membersInjector,
                                                Provider<IRepositoryManager> armsProvider,
                                                Provider<Gson> gsonProvider,
                                                Provider<Application> applicationProvider) {
        // Same wiring as the constructor, returned through the interface type.
        return new LiveDetailPresenter_Factory(membersInjector, armsProvider, gsonProvider, applicationProvider);
    }
}
