/*
 * Builds a new UploadModel on every get call. It pulls a repository manager, a Gson and an
 * Application from their providers, constructs the model, and runs the members injector over it
 * before returning it. The four collaborators are fixed at construction, and create wraps the
 * constructor.
 */
package com.bratelin.android.mvp.dynamic.model;

import android.app.Application;

import dagger.internal.MembersInjectors;

public final class UploadModel_Factory implements dagger.internal.Factory {
    private final dagger.MembersInjector<UploadModel> membersInjector;
    private final javax.inject.Provider<com.jess.arms.b.f> repositoryManagerProvider;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public UploadModel_Factory(dagger.MembersInjector<UploadModel> membersInjector, javax.inject.Provider<com.jess.arms.b.f> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        // These asserts take effect only with assertions enabled, so a null provider otherwise
        // fails on the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public UploadModel get() {
        // The providers are read left to right, repository manager first and Application last.
        // Nothing is kept between calls, so every get returns a new model.
        return MembersInjectors.injectMembers(this.membersInjector, new UploadModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get()));
    }

    public static dagger.internal.Factory<UploadModel> create(dagger.MembersInjector<UploadModel> membersInjector, javax.inject.Provider<com.jess.arms.b.f> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new UploadModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns the same freshly built model as get, typed as Object.
     */
    public Object b() {
        return this.get();
    }
}
