/*
 * Dagger factory for RefundPresenter, a BaseModel subclass that issues the refund requests.
 * createInstance draws a repository manager, Gson and Application from the stored providers,
 * constructs the model, and runs the members injector on it. get() and the static create lead to
 * the same path, and nothing is cached between calls.
 */
package com.bratelin.android.mvp.order.injection;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RefundPresenterFactory
  implements Factory
{
  private final MembersInjector<RefundPresenter> membersInjector;
  private final Provider<IRepositoryManager> repositoryManager;
  private final Provider<Gson> gson;
  private final Provider<Application> application;

  public RefundPresenterFactory(MembersInjector<RefundPresenter> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    // Asserts check the providers only when assertions are enabled; with them off, a null provider
    // fails later inside createInstance.
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (repositoryManagerProvider != null);
    this.repositoryManager = repositoryManagerProvider;
    assert (gsonProvider != null);
    this.gson = gsonProvider;
    assert (applicationProvider != null);
    this.application = applicationProvider;
  }

  public RefundPresenter createInstance() {
    // Construction happens before member injection, so any injected members are set only after the
    // constructor has returned.
    return MembersInjectors.injectMembers(this.membersInjector, new RefundPresenter(this.repositoryManager.get(), this.gson.get(), this.application.get()));
  }

  public static Factory<RefundPresenter> create(MembersInjector<RefundPresenter> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RefundPresenterFactory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public Object get() {
    return createInstance();
  }
}
