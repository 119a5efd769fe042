/*
 * Builds GoodsGroupPresenter objects for Dagger. get() reads the three providers on every call,
 * constructs a fresh model from their values, and hands it to the members injector, which returns
 * the same instance after injection. The static create() method only wraps the constructor so
 * callers can obtain a Factory.
 */
package com.bratelin.android.mvp.mygroup.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsGroupPresenterFactory implements Factory<GoodsGroupPresenter> {
  private final MembersInjector<GoodsGroupPresenter> membersInjector;
  private final Provider<IRepositoryManager> model;
  private final Provider<Gson> gson;
  private final Provider<Application> application;

  public GoodsGroupPresenterFactory(
      MembersInjector<GoodsGroupPresenter> membersInjector,
      Provider<IRepositoryManager> model,
      Provider<Gson> gson,
      Provider<Application> application) {
    // Assertions are usually disabled at runtime, so these lines may do nothing; a null provider
    // would then fail on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert model != null;
    this.model = model;
    assert gson != null;
    this.gson = gson;
    assert application != null;
    this.application = application;
  }

  public static Factory<GoodsGroupPresenter> create(
      MembersInjector<GoodsGroupPresenter> membersInjector,
      Provider<IRepositoryManager> model,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new GoodsGroupPresenterFactory(membersInjector, model, gson, application);
  }

  @Override
  public GoodsGroupPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new GoodsGroupPresenter(model.get(), gson.get(), application.get()));
  }
}
