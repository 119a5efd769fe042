/*
 * Supplies CreateGroupPresenter instances to Dagger. Each get() call pulls a repository manager, a
 * Gson and an Application from their providers and builds a new instance, which is not cached. The
 * instance then goes through the members injector before it is returned. create() is a static
 * shortcut to the constructor.
 */
package com.bratelin.android.mvp.mygroup.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateGroupPresenterFactory implements Factory<CreateGroupPresenter> {
  private final MembersInjector<CreateGroupPresenter> membersInjector;
  private final Provider<IRepositoryManager> model;
  private final Provider<Gson> gson;
  private final Provider<Application> application;

  public CreateGroupPresenterFactory(
      MembersInjector<CreateGroupPresenter> membersInjector,
      Provider<IRepositoryManager> model,
      Provider<Gson> gson,
      Provider<Application> application) {
    // These checks run only when Java assertions are enabled; otherwise a null argument surfaces
    // later, as a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert model != null;
    this.model = model;
    assert gson != null;
    this.gson = gson;
    assert application != null;
    this.application = application;
  }

  public static Factory<CreateGroupPresenter> create(
      MembersInjector<CreateGroupPresenter> membersInjector,
      Provider<IRepositoryManager> model,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new CreateGroupPresenterFactory(membersInjector, model, gson, application);
  }

  @Override
  public CreateGroupPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CreateGroupPresenter(model.get(), gson.get(), application.get()));
  }
}
