/*
 * Gives a WithdrawalActivity its BalancePresenter source. create and the constructor keep the
 * Provider. injectMembers throws on a null activity, then hands the activity and the Provider
 * itself to com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import com.bratelin.android.mvp.mine.presenter.BalancePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WithdrawalActivity_MembersInjector implements MembersInjector<WithdrawalActivity> {
  private final Provider<BalancePresenter> presenterProvider;

  public WithdrawalActivity_MembersInjector(Provider<BalancePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawalActivity> create(Provider<BalancePresenter> presenterProvider) {
    return new WithdrawalActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawalActivity instance) {
    // Fails here with a fixed message instead of passing null on to com.jess.arms.base.c.a.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
