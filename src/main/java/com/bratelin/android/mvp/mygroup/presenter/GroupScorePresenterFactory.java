/*
 * Gives Dagger new GroupScorePresenter objects: get() reads the repository manager, Gson and
 * Application providers, builds the model, and returns it after the members injector has run.
 * Nothing is cached between calls. create() is a static wrapper around the constructor with the
 * same four parameters.
 */
package com.bratelin.android.mvp.mygroup.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupScorePresenterFactory implements Factory<GroupScorePresenter> {
  private final MembersInjector<GroupScorePresenter> membersInjector;
  private final Provider<IRepositoryManager> model;
  private final Provider<Gson> gson;
  private final Provider<Application> application;

  public GroupScorePresenterFactory(
      MembersInjector<GroupScorePresenter> membersInjector,
      Provider<IRepositoryManager> model,
      Provider<Gson> gson,
      Provider<Application> application) {
    // The asserts only take effect when assertions are enabled at runtime; without them, a null
    // provider causes a NullPointerException in get() instead.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert model != null;
    this.model = model;
    assert gson != null;
    this.gson = gson;
    assert application != null;
    this.application = application;
  }

  public static Factory<GroupScorePresenter> create(
      MembersInjector<GroupScorePresenter> membersInjector,
      Provider<IRepositoryManager> model,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new GroupScorePresenterFactory(membersInjector, model, gson, application);
  }

  @Override
  public GroupScorePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new GroupScorePresenter(model.get(), gson.get(), application.get()));
  }
}
