/*
 * Dagger factory that builds a fresh PopularizeRemoteModel on every get. It takes the repository
 * manager, Gson and Application from their providers in constructor order, then runs the given
 * members injector on the new object before returning it.
 */
package com.bratelin.android.mvp.popularize.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PopularizeRemoteModelFactory implements Factory<PopularizeRemoteModel> {
    private final MembersInjector<PopularizeRemoteModel> membersInjector;
    private final javax.inject.Provider<f> repositoryManagerProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public PopularizeRemoteModelFactory(MembersInjector<PopularizeRemoteModel> membersInjector, javax.inject.Provider<f> repositoryManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        // The four asserts run only when assertions are enabled; without them, a null provider is
        // stored and fails later at get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PopularizeRemoteModel get() {
        // Caching is left to the caller. DaggerPopularizeComponent wraps this factory in
        // DoubleCheck and passes a no-op members injector, so there the object is built once and
        // nothing is added after construction.
        return MembersInjectors.injectMembers(membersInjector, new PopularizeRemoteModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<PopularizeRemoteModel> create(MembersInjector<PopularizeRemoteModel> membersInjector, javax.inject.Provider<f> repositoryManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new PopularizeRemoteModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
