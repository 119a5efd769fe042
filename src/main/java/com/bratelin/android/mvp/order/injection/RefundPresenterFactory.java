package com.bratelin.android.mvp.order.injection;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for RefundPresenter. Each get() constructs a new instance; none is reused.
 */
public final class RefundPresenterFactory
  implements Factory
{
  private final MembersInjector<RefundPresenter> membersInjector;
  private final Provider<IRepositoryManager> appManager;
  private final Provider<Gson> gson;
  private final Provider<Application> application;

  public RefundPresenterFactory(MembersInjector<RefundPresenter> membersInjector, Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    // Checked only with assertions enabled. Without them, a null provider fails later inside
    // createInstance().
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (appManagerProvider != null);
    this.appManager = appManagerProvider;
    assert (gsonProvider != null);
    this.gson = gsonProvider;
    assert (applicationProvider != null);
    this.application = applicationProvider;
  }

  public RefundPresenter createInstance() {
    // Arguments follow the RefundPresenter constructor order. Member injection runs only after
    // construction has finished.
    return MembersInjectors.injectMembers(this.membersInjector, new RefundPresenter(this.appManager.get(), this.gson.get(), this.application.get()));
  }

  public static Factory<RefundPresenter> create(MembersInjector<RefundPresenter> membersInjector, Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RefundPresenterFactory(membersInjector, appManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public Object get() {
    return createInstance();
  }
}
