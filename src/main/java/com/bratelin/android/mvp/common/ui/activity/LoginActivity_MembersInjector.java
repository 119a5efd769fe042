/*
 * Dagger members injector for LoginActivity. It keeps a LoginPresenter provider and hands it, with
 * the activity being injected, to c.a.
 */
package com.bratelin.android.mvp.common.ui.activity;

import com.bratelin.android.mvp.common.presenter.LoginPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it returns the MembersInjector
   * interface type rather than this class.
   */
  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
