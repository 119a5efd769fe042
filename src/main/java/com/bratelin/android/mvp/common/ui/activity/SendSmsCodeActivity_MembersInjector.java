/*
 * Dagger members injector for SendSmsCodeActivity. It keeps one ResetPasswordPresenter provider
 * and passes it, together with each activity given to injectMembers, to c.a.
 */
package com.bratelin.android.mvp.common.ui.activity;

import com.bratelin.android.mvp.common.presenter.ResetPasswordPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SendSmsCodeActivity_MembersInjector implements MembersInjector<SendSmsCodeActivity> {
  private final Provider<ResetPasswordPresenter> presenterProvider;

  public SendSmsCodeActivity_MembersInjector(Provider<ResetPasswordPresenter> presenterProvider) {
    // Assertions are usually off at runtime, so this line does not guarantee a non-null provider.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendSmsCodeActivity> create(
      Provider<ResetPasswordPresenter> presenterProvider) {
    return new SendSmsCodeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendSmsCodeActivity instance) {
    // Throws before c.a is reached, so a null activity never gets the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
