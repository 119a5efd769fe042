/*
 * Dagger factory for MyDollarModel. get builds a new model each time from values freshly taken
 * from the repository-manager, Gson and Application providers. It then hands that model to the
 * members injector and returns the injected instance. create is a static shortcut that constructs
 * the factory from the same four arguments as the public constructor.
 */
package com.bratelin.android.mvp.mine.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyDollarModelMembers implements Factory<MyDollarModel> {
  private final MembersInjector<MyDollarModel> membersInjector;
  
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  /**
   * These null checks are Java assert statements, so they only run when assertions are enabled.
   * Otherwise a null argument is kept and surfaces later as a failure inside get.
   */
  public MyDollarModelMembers(MembersInjector<MyDollarModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }
  
  public static Factory<MyDollarModel> create(MembersInjector<MyDollarModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyDollarModelMembers(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  @Override
  public MyDollarModel get() {
    // Constructor injection happens first and members injection second, so any injected members
    // are set on a fully constructed model.
    return MembersInjectors.injectMembers(this.membersInjector, new MyDollarModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get()));
  }
}
