/*
 * Creates MyGroupPresenter objects for dagger. The constructor, or the static create, captures one
 * members injector and six providers. Each get() pulls a value from every provider, passes them to
 * the presenter constructor and runs the members injector on the result before returning it. b()
 * is a second entry point that returns what get() returns.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import android.app.Application;

import com.bratelin.android.mvp.mygroup.contract.GroupInfoContract;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MyGroupPresenter on every get() call from the seven dependencies passed in here.
 */
public final class MyGroupPresenter_Factory
        implements dagger.internal.Factory {
    /**
     * Applied to each new presenter in get(), after the constructor has run.
     */
    private final dagger.MembersInjector<MyGroupPresenter> membersInjector;
    private final javax.inject.Provider<GroupInfoContract.Model> modelProvider;
    private final javax.inject.Provider<GroupInfoContract.View2> viewProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    /**
     * Supplies the constructor's imageLoader argument, which the presenter keeps as mImageLoader.
     */
    private final javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider;
    private final javax.inject.Provider<com.jess.arms.b.c> cacheProvider;


    public MyGroupPresenter_Factory(
            dagger.MembersInjector<MyGroupPresenter> membersInjector, javax.inject.Provider<GroupInfoContract.Model> modelProvider, javax.inject.Provider<GroupInfoContract.View2> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider, javax.inject.Provider<com.jess.arms.b.c> cacheProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // and fails only when get() calls it.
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
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Arguments follow the MyGroupPresenter constructor order: model, view, error handler,
     * application, repository manager, cache. The new instance then goes to MembersInjectors.a
     * together with membersInjector.
     */
    public MyGroupPresenter get() {
        // Each call asks every provider for a value once, in constructor order. injectMembers then
        // runs the members injector on the new presenter and returns that same instance.
        return MembersInjectors.injectMembers(
                membersInjector,
                new MyGroupPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        cacheProvider.get()));
    }

    /**
     * Same result as get(), typed as Object.
     */
    public Object b() {
        return get();
    }

    /**
     * Static equivalent of the constructor that returns the factory under its generic Factory
     * type. The arguments keep the constructor's order.
     */
    public static dagger.internal.Factory<MyGroupPresenter> create(
            dagger.MembersInjector<MyGroupPresenter> membersInjector, javax.inject.Provider<GroupInfoContract.Model> modelProvider, javax.inject.Provider<GroupInfoContract.View2> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider, javax.inject.Provider<com.jess.arms.b.c> cacheProvider) {
        return new MyGroupPresenter_Factory(
                membersInjector, modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, cacheProvider);
    }
}
