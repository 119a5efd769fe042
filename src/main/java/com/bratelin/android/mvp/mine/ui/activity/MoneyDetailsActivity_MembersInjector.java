/*
 * Supplies a BalancePresenter provider to MoneyDetailsActivity through Dagger's MembersInjector.
 * MyBalanceActivity's injector uses the same presenter type. injectMembers passes the activity and
 * the stored provider to com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import com.bratelin.android.mvp.mine.presenter.BalancePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MoneyDetailsActivity_MembersInjector implements MembersInjector<MoneyDetailsActivity> {
  private final Provider<BalancePresenter> presenterProvider;

  public MoneyDetailsActivity_MembersInjector(Provider<BalancePresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is kept.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MoneyDetailsActivity> create(
      Provider<BalancePresenter> presenterProvider) {
    return new MoneyDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MoneyDetailsActivity instance) {
    if (instance == null) {
      // A null activity fails here with a NullPointerException before anything is handed on.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
