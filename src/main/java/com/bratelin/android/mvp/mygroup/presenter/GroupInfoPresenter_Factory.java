/*
 * Creates GroupInfoPresenter instances for Dagger. Each get call obtains the repository manager,
 * Gson and Application from their providers, constructs a fresh presenter, and passes it through
 * membersInjector before returning it. The static create method is how the four dependencies are
 * bundled into a factory, and nothing is cached between calls.
 */
package com.bratelin.android.mvp.mygroup.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupInfoPresenter_Factory implements Factory<GroupInfoPresenter> {
    /**
     * Applied to each presenter built by get, after construction.
     */
    private final dagger.MembersInjector<GroupInfoPresenter> membersInjector;
    private final Provider<f> repositoryManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    public GroupInfoPresenter_Factory(
            dagger.MembersInjector<GroupInfoPresenter> membersInjector,
            Provider<f> repositoryManager,
            Provider<Gson> gson,
            Provider<Application> application) {
        // Active only with assertions enabled; otherwise a null dependency is accepted here and
        // fails inside get.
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
    public GroupInfoPresenter get() {
        // The instance returned is the one just constructed, after membersInjector has run on it.
        return MembersInjectors.injectMembers(
                membersInjector,
                new GroupInfoPresenter(
                        repositoryManager.get(),
                        gson.get(),
                        application.get()));
    }

    public static Factory<GroupInfoPresenter> create(
            dagger.MembersInjector<GroupInfoPresenter> membersInjector,
            Provider<f> repositoryManager,
            Provider<Gson> gson,
            Provider<Application> application) {
        return new GroupInfoPresenter_Factory(membersInjector, repositoryManager, gson, application);
    }
}
