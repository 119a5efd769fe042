/*
 * Creates GroupEditPresenter instances for Dagger. Every get() builds a new model from the current
 * values of the repository manager, Gson and Application providers, then runs the members injector
 * on it and returns the result. create() forwards its four arguments to the constructor unchanged.
 */
package com.bratelin.android.mvp.mygroup.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupEditPresenterFactory implements Factory<GroupEditPresenter> {
  private final MembersInjector<GroupEditPresenter> membersInjector;
  private final Provider<IRepositoryManager> model;
  private final Provider<Gson> gson;
  private final Provider<Application> application;

  public GroupEditPresenterFactory(
      MembersInjector<GroupEditPresenter> membersInjector,
      Provider<IRepositoryManager> model,
      Provider<Gson> gson,
      Provider<Application> application) {
    // These checks fire only with assertions enabled; without them, a null input shows up as a
    // NullPointerException once get() first runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert model != null;
    this.model = model;
    assert gson != null;
    this.gson = gson;
    assert application != null;
    this.application = application;
  }

  public static Factory<GroupEditPresenter> create(
      MembersInjector<GroupEditPresenter> membersInjector,
      Provider<IRepositoryManager> model,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new GroupEditPresenterFactory(membersInjector, model, gson, application);
  }

  @Override
  public GroupEditPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new GroupEditPresenter(model.get(), gson.get(), application.get()));
  }
}
