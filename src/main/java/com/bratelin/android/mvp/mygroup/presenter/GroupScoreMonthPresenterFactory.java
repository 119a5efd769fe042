/*
 * Produces GroupScoreMonthPresenter instances for Dagger. On each get() the three providers are
 * read, a new model is constructed from their values, and the members injector is applied before
 * the instance is returned, so two calls give two distinct objects. create() is a static factory
 * that just calls the constructor.
 */
package com.bratelin.android.mvp.mygroup.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupScoreMonthPresenterFactory implements Factory<GroupScoreMonthPresenter> {
  private final MembersInjector<GroupScoreMonthPresenter> membersInjector;
  private final Provider<IRepositoryManager> model;
  private final Provider<Gson> gson;
  private final Provider<Application> application;

  public GroupScoreMonthPresenterFactory(
      MembersInjector<GroupScoreMonthPresenter> membersInjector,
      Provider<IRepositoryManager> model,
      Provider<Gson> gson,
      Provider<Application> application) {
    // These asserts only check anything when assertions are enabled; otherwise a null argument is
    // caught only when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert model != null;
    this.model = model;
    assert gson != null;
    this.gson = gson;
    assert application != null;
    this.application = application;
  }

  public static Factory<GroupScoreMonthPresenter> create(
      MembersInjector<GroupScoreMonthPresenter> membersInjector,
      Provider<IRepositoryManager> model,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new GroupScoreMonthPresenterFactory(membersInjector, model, gson, application);
  }

  @Override
  public GroupScoreMonthPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new GroupScoreMonthPresenter(model.get(), gson.get(), application.get()));
  }
}
