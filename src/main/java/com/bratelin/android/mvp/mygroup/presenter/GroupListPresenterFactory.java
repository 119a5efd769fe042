/*
 * Although named for a list, this factory produces GroupDetailPresenter objects for Dagger. Each
 * get() call fetches a repository manager, a Gson and an Application from the providers,
 * constructs a new GroupDetailPresenter with them, and returns it after the members injector has
 * processed it. The static create() simply calls the constructor.
 */
package com.bratelin.android.mvp.mygroup.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupListPresenterFactory implements Factory<GroupDetailPresenter> {
  private final MembersInjector<GroupDetailPresenter> membersInjector;
  private final Provider<IRepositoryManager> model;
  private final Provider<Gson> gson;
  private final Provider<Application> application;

  public GroupListPresenterFactory(
      MembersInjector<GroupDetailPresenter> membersInjector,
      Provider<IRepositoryManager> model,
      Provider<Gson> gson,
      Provider<Application> application) {
    // Null checks through assert have no effect unless assertions are turned on, in which case a
    // null argument fails here instead of in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert model != null;
    this.model = model;
    assert gson != null;
    this.gson = gson;
    assert application != null;
    this.application = application;
  }

  public static Factory<GroupDetailPresenter> create(
      MembersInjector<GroupDetailPresenter> membersInjector,
      Provider<IRepositoryManager> model,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new GroupListPresenterFactory(membersInjector, model, gson, application);
  }

  @Override
  public GroupDetailPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new GroupDetailPresenter(model.get(), gson.get(), application.get()));
  }
}
