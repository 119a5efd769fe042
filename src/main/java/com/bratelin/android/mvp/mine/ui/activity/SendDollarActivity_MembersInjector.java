package com.bratelin.android.mvp.mine.ui.activity;

import com.bratelin.android.mvp.mine.presenter.WalletPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Supplies the presenter for SendDollarActivity. The provider itself, not a value from get(), goes
 * to com.jess.arms.base.c.a.
 */
public final class SendDollarActivity_MembersInjector implements MembersInjector<SendDollarActivity> {
  private final Provider<WalletPresenter> presenterProvider;

  public SendDollarActivity_MembersInjector(Provider<WalletPresenter> presenterProvider) {
    // Checked only when assertions are enabled at runtime.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendDollarActivity> create(Provider<WalletPresenter> presenterProvider) {
    return new SendDollarActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendDollarActivity instance) {
    // A null instance fails fast before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
