package com.bratelin.android.mvp.mygroup.presenter2;

import android.app.Application;

import com.bratelin.android.mvp.mygroup.contract.GroupScoreContract;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new GroupScorePresenter2 on every get() call from the seven dependencies passed in
 * here.
 */
public final class GroupScorePresenter_Factory2
        implements dagger.internal.b {
    private final dagger.b<GroupScorePresenter2> membersInjector;
    private final javax.a.a<GroupScoreContract.Model> modelProvider;
    private final javax.a.a<GroupScoreContract.View2> viewProvider;
    private final javax.a.a<RxErrorHandler> errorHandlerProvider;
    private final javax.a.a<Application> applicationProvider;
    private final javax.a.a<com.jess.arms.http.a.c> repositoryManagerProvider;
    private final javax.a.a<com.jess.arms.b.c> cacheProvider;


    public GroupScorePresenter_Factory2(
            dagger.b<GroupScorePresenter2> membersInjector, javax.a.a<GroupScoreContract.Model> modelProvider, javax.a.a<GroupScoreContract.View2> viewProvider,
            javax.a.a<RxErrorHandler> errorHandlerProvider, javax.a.a<Application> applicationProvider,
            javax.a.a<com.jess.arms.http.a.c> repositoryManagerProvider, javax.a.a<com.jess.arms.b.c> cacheProvider) {
        // These asserts run only when JVM assertions are enabled. Otherwise a null is stored and
        // fails only when get() calls b() on it.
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
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Arguments follow the GroupScorePresenter2 constructor order: model, view, error handler,
     * application, repository manager, cache. The new instance then goes to MembersInjectors.a
     * together with membersInjector.
     */
    public GroupScorePresenter2 get() {
        return MembersInjectors.a(
                membersInjector,
                new GroupScorePresenter2(
                        modelProvider.b(),
                        viewProvider.b(),
                        errorHandlerProvider.b(),
                        applicationProvider.b(),
                        repositoryManagerProvider.b(),
                        cacheProvider.b()));
    }

    /**
     * Delegates to get(), so every call yields a fresh presenter.
     */
    @Override
    public Object b() {
        return get();
    }

    /**
     * Static counterpart of the constructor, taking the same seven arguments in the same order.
     */
    public static dagger.internal.b<GroupScorePresenter2> create(
            dagger.b<GroupScorePresenter2> membersInjector, javax.a.a<GroupScoreContract.Model> modelProvider, javax.a.a<GroupScoreContract.View2> viewProvider,
            javax.a.a<RxErrorHandler> errorHandlerProvider, javax.a.a<Application> applicationProvider,
            javax.a.a<com.jess.arms.http.a.c> repositoryManagerProvider, javax.a.a<com.jess.arms.b.c> cacheProvider) {
        return new GroupScorePresenter_Factory2(
                membersInjector, modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, repositoryManagerProvider, cacheProvider);
    }
}
