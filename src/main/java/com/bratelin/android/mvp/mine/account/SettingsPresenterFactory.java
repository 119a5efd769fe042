/*
 * Produces SelectGoodsModel objects for Dagger. Each get() takes one value from each of the
 * repository manager, Gson and Application providers, builds a new SelectGoodsModel and passes it
 * through the members injector before returning it. create() is the static constructor wrapper,
 * and b() hands back get() typed as Object.
 */
package com.bratelin.android.mvp.mine.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;

import dagger.internal.MembersInjectors;

public final class SettingsPresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<SelectGoodsModel> membersInjector;

  private final javax.inject.Provider<f> repositoryManagerProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public SettingsPresenterFactory(
      dagger.MembersInjector<SelectGoodsModel> membersInjector,
      javax.inject.Provider<f> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    // With assertions disabled at run time these checks are skipped and nulls are stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public SelectGoodsModel get() {
    // The repository manager value is cast to com.jess.arms.integration.IRepositoryManager, so a
    // provider yielding another type causes a ClassCastException in get().
    return MembersInjectors.injectMembers(
        membersInjector,
        new SelectGoodsModel(
            (com.jess.arms.integration.IRepositoryManager) repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public Object b() {
    return get();
  }

  public static dagger.internal.Factory<SelectGoodsModel> create(
      dagger.MembersInjector<SelectGoodsModel> membersInjector,
      javax.inject.Provider<f> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new SettingsPresenterFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
