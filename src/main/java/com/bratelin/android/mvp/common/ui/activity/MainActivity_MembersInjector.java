/*
 * Dagger members injector for MainActivity. It stores a UserPresenter provider and passes it with
 * each injected activity to c.a.
 */
package com.bratelin.android.mvp.common.ui.activity;

import com.bratelin.android.mvp.common.presenter.UserPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserPresenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<UserPresenter> presenterProvider) {
    // This check is active only with assertions enabled, so a null provider is not caught at
    // construction in a normal run.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<UserPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
