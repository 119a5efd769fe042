/*
 * Creates GroupCreatePresenter instances for Dagger. Each get call reads the repository manager,
 * Gson and Application from their providers and constructs a new presenter with them. It then runs
 * membersInjector on that presenter before returning it. The static create method wraps the four
 * dependencies in a factory, and the factory itself keeps no built instance between calls.
 */
package com.bratelin.android.mvp.mygroup.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupCreatePresenter_Factory implements Factory<GroupCreatePresenter> {
    /**
     * Applied to every presenter that get builds, after the constructor has run.
     */
    private final dagger.MembersInjector<GroupCreatePresenter> membersInjector;
    private final Provider<f> repositoryManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    public GroupCreatePresenter_Factory(
            dagger.MembersInjector<GroupCreatePresenter> membersInjector,
            Provider<f> repositoryManager,
            Provider<Gson> gson,
            Provider<Application> application) {
        // Asserts only fire with assertions enabled, so without them a null dependency is stored
        // and fails later, inside get.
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
    public GroupCreatePresenter get() {
        // injectMembers applies membersInjector to the new instance and returns that same
        // instance.
        return MembersInjectors.injectMembers(
                membersInjector,
                new GroupCreatePresenter(
                        repositoryManager.get(),
                        gson.get(),
                        application.get()));
    }

    public static Factory<GroupCreatePresenter> create(
            dagger.MembersInjector<GroupCreatePresenter> membersInjector,
            Provider<f> repositoryManager,
            Provider<Gson> gson,
            Provider<Application> application) {
        return new GroupCreatePresenter_Factory(membersInjector, repositoryManager, gson, application);
    }
}
