package com.bratelin.android.mvp.dynamic.model;

import android.app.Application;

import dagger.internal.MembersInjectors;

public final class InformationDetailsModel_Factory implements dagger.internal.b {
    private final dagger.b<InformationDetailsModel> membersInjector;
    private final javax.a.a<com.jess.arms.b.f> repositoryManagerProvider;
    private final javax.a.a<com.google.gson.e> gsonProvider;
    private final javax.a.a<Application> applicationProvider;

    /**
     * assert only runs with assertions enabled; otherwise a null injector or provider is stored
     * and fails only at the first get().
     */
    public InformationDetailsModel_Factory(dagger.b<InformationDetailsModel> membersInjector, javax.a.a<com.jess.arms.b.f> repositoryManagerProvider, javax.a.a<com.google.gson.e> gsonProvider, javax.a.a<Application> applicationProvider) {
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
        // Builds a new model on every call, reading the providers in constructor order: repository
        // manager, Gson, Application. The instance and membersInjector then go to
        // MembersInjectors.a, whose result is returned.
        return MembersInjectors.a(this.membersInjector, new InformationDetailsModel(this.repositoryManagerProvider.b(), this.gsonProvider.b(), this.applicationProvider.b()));
    }

    public static dagger.internal.b<InformationDetailsModel> create(dagger.b<InformationDetailsModel> membersInjector, javax.a.a<com.jess.arms.b.f> repositoryManagerProvider, javax.a.a<com.google.gson.e> gsonProvider, javax.a.a<Application> applicationProvider) {
        return new InformationDetailsModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public Object b() {
        return this.get();
    }
}
