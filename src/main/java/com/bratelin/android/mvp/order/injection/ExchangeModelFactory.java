/*
 * Dagger factory that builds an ExchangeModel from three providers and then runs the members
 * injector on the new object. The static create wraps the providers, get() delegates to
 * createInstance, and each call asks every provider again. Whether the repository manager, Gson or
 * Application are shared across models therefore depends on how those providers are scoped, not on
 * this class.
 */
package com.bratelin.android.mvp.order.injection;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for ExchangeModel. Every get() builds a new instance rather than returning
 * a cached one.
 */
public final class ExchangeModelFactory
  implements Factory
{
  private final MembersInjector<ExchangeModel> membersInjector;
  private final Provider<IRepositoryManager> repositoryManager;
  private final Provider<Gson> gson;
  private final Provider<Application> application;

  public ExchangeModelFactory(MembersInjector<ExchangeModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    // Java asserts only run when assertions are enabled; with them off, a null provider is stored
    // anyway and fails with a NullPointerException on the first createInstance call.
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (repositoryManagerProvider != null);
    this.repositoryManager = repositoryManagerProvider;
    assert (gsonProvider != null);
    this.gson = gsonProvider;
    assert (applicationProvider != null);
    this.application = applicationProvider;
  }

  public ExchangeModel createInstance() {
    // The constructor receives fresh provider values first; field and method injection then run on
    // the finished object, which injectMembers hands back.
    return MembersInjectors.injectMembers(this.membersInjector, new ExchangeModel(this.repositoryManager.get(), this.gson.get(), this.application.get()));
  }

  public static Factory<ExchangeModel> create(MembersInjector<ExchangeModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    return new ExchangeModelFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public Object get() {
    return createInstance();
  }
}
