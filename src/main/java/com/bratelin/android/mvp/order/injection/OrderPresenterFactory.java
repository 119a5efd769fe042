/*
 * Dagger factory that constructs DistributorDetailModel from a repository manager, Gson and
 * Application provider, then applies the DistributorDetailModel members injector. get() delegates
 * to createInstance, and the static create returns the factory typed as
 * Factory<DistributorDetailModel>. A new model is built on each call.
 */
package com.bratelin.android.mvp.order.injection;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderPresenterFactory
  implements Factory
{
  private final MembersInjector<DistributorDetailModel> membersInjector;
  private final Provider<IRepositoryManager> repositoryManager;
  private final Provider<Gson> gson;
  private final Provider<Application> application;

  public OrderPresenterFactory(MembersInjector<DistributorDetailModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    // Java asserts, active only when assertions are enabled; a null provider otherwise passes
    // silently and surfaces on the first get().
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (repositoryManagerProvider != null);
    this.repositoryManager = repositoryManagerProvider;
    assert (gsonProvider != null);
    this.gson = gsonProvider;
    assert (applicationProvider != null);
    this.application = applicationProvider;
  }

  public DistributorDetailModel createInstance() {
    // Each provider is queried on every call, so the three constructor arguments are whatever the
    // providers return at that moment.
    return MembersInjectors.injectMembers(this.membersInjector, new DistributorDetailModel(this.repositoryManager.get(), this.gson.get(), this.application.get()));
  }

  public static Factory<DistributorDetailModel> create(MembersInjector<DistributorDetailModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new OrderPresenterFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public Object get() {
    return createInstance();
  }
}
