/*
 * Builds a new InformationDetailsModel on every get call. It takes a repository manager, a Gson
 * and an Application from three providers, passes them to the constructor, and then runs the
 * members injector over the fresh object before returning it. All four collaborators are set once
 * at construction, and create is a static wrapper around the constructor.
 */
package com.bratelin.android.mvp.dynamic.model;

import android.app.Application;

import dagger.internal.MembersInjectors;

public final class InformationDetailsModel_Factory implements dagger.internal.Factory {
    private final dagger.MembersInjector<InformationDetailsModel> membersInjector;
    private final javax.inject.Provider<com.jess.arms.b.f> repositoryManagerProvider;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public InformationDetailsModel_Factory(dagger.MembersInjector<InformationDetailsModel> membersInjector, javax.inject.Provider<com.jess.arms.b.f> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        // The asserts reject null arguments only when assertions are enabled; otherwise a null
        // provider fails on the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public InformationDetailsModel get() {
        // Java evaluates the arguments left to right, so the providers are read in the order
        // repository manager, Gson, Application. Nothing is cached, so two get calls yield two
        // distinct models.
        return MembersInjectors.injectMembers(this.membersInjector, new InformationDetailsModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get()));
    }

    public static dagger.internal.Factory<InformationDetailsModel> create(dagger.MembersInjector<InformationDetailsModel> membersInjector, javax.inject.Provider<com.jess.arms.b.f> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new InformationDetailsModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns the same freshly built model as get, typed as Object.
     */
    public Object b() {
        return this.get();
    }
}
