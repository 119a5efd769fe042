/*
 * Builds CreateLivePresenter instances for dependency injection. It holds one MembersInjector and
 * six Providers. get asks each provider for a value and passes the values to the presenter
 * constructor in parameter order, then runs the members injector on the new object and returns it.
 * create wraps the constructor, and b returns the same result as get.
 */
package com.bratelin.android.mvp.live.presenter2;

import android.app.Application;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.bratelin.android.mvp.live.contract.CreateLiveContract;

public final class CreateLivePresenterFactory implements dagger.internal.Factory {
    /**
     * Applied to each new presenter through MembersInjectors.injectMembers after construction.
     */
    private final dagger.MembersInjector<CreateLivePresenter> membersInjector;
    private final javax.inject.Provider<CreateLiveContract.Model> modelProvider;
    private final javax.inject.Provider<CreateLiveContract.View2> viewProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider;
    private final javax.inject.Provider<com.jess.arms.b.c> appManagerProvider;

    public CreateLivePresenterFactory(dagger.MembersInjector<CreateLivePresenter> membersInjector, javax.inject.Provider<CreateLiveContract.Model> modelProvider, javax.inject.Provider<CreateLiveContract.View2> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider, javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
        // These asserts check only when the JVM runs with assertions enabled. Otherwise a null
        // argument surfaces later as a NullPointerException in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns the new factory typed as Factory<CreateLivePresenter>, although the class itself
     * implements the raw Factory.
     */
    public static dagger.internal.Factory<CreateLivePresenter> create(dagger.MembersInjector<CreateLivePresenter> membersInjector, javax.inject.Provider<CreateLiveContract.Model> modelProvider, javax.inject.Provider<CreateLiveContract.View2> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider, javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
        return new CreateLivePresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each call yields a separate presenter. Members injection runs after the constructor, so
     * injected members are not yet set while the constructor runs.
     */
    public CreateLivePresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new CreateLivePresenter(
                modelProvider.get(),
                viewProvider.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get()));
    }

    /**
     * Untyped entry point that returns the same result as get.
     */
    public Object b() {
        return get();
    }
}
