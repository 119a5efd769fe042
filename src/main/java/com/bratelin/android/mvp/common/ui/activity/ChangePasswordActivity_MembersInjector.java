/*
 * Dagger members injector for ChangePasswordActivity. It stores one ResetPasswordPresenter
 * provider and, for each activity passed to injectMembers, hands that activity and the provider to
 * c.a.
 */
package com.bratelin.android.mvp.common.ui.activity;

import com.bratelin.android.mvp.common.presenter.ResetPasswordPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<ResetPasswordPresenter> presenterProvider;

  public ChangePasswordActivity_MembersInjector(Provider<ResetPasswordPresenter> presenterProvider) {
    // The assert only runs when the JVM has assertions enabled; otherwise a null provider is
    // stored without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<ResetPasswordPresenter> presenterProvider) {
    return new ChangePasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
