/*
 * Creates GroupSubmitPresenter instances for Dagger. Each get call pulls the repository manager,
 * Gson and Application from their providers, constructs a new presenter, and passes it through
 * membersInjector before returning it. The static create method bundles the four dependencies into
 * a factory, and nothing is cached between calls.
 */
package com.bratelin.android.mvp.mygroup.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupSubmitPresenter_Factory implements Factory<GroupSubmitPresenter> {
    /**
     * Runs on each presenter that get constructs, after the constructor arguments are set.
     */
    private final dagger.MembersInjector<GroupSubmitPresenter> membersInjector;
    private final Provider<f> repositoryManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    public GroupSubmitPresenter_Factory(
            dagger.MembersInjector<GroupSubmitPresenter> membersInjector,
            Provider<f> repositoryManager,
            Provider<Gson> gson,
            Provider<Application> application) {
        // Skipped unless assertions are enabled, in which case a null dependency is only caught
        // when get uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryManager != null;
        this.repositoryManager = repositoryManager;
        assert gson != null;
        this.gson = gson;
        assert application != null;
        this.application = application;
    }

    @Override
    public GroupSubmitPresenter get() {
        // The returned object is the one just built, after membersInjector has been applied.
        return MembersInjectors.injectMembers(
                membersInjector,
                new GroupSubmitPresenter(
                        repositoryManager.get(),
                        gson.get(),
                        application.get()));
    }

    public static Factory<GroupSubmitPresenter> create(
            dagger.MembersInjector<GroupSubmitPresenter> membersInjector,
            Provider<f> repositoryManager,
            Provider<Gson> gson,
            Provider<Application> application) {
        return new GroupSubmitPresenter_Factory(membersInjector, repositoryManager, gson, application);
    }
}
