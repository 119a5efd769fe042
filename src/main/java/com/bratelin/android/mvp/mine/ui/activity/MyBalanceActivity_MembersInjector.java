/*
 * Supplies a BalancePresenter provider to MyBalanceActivity through Dagger's MembersInjector, the
 * same presenter type MoneyDetailsActivity receives. injectMembers passes the activity and
 * provider to com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import com.bratelin.android.mvp.mine.presenter.BalancePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyBalanceActivity_MembersInjector implements MembersInjector<MyBalanceActivity> {
  private final Provider<BalancePresenter> presenterProvider;

  public MyBalanceActivity_MembersInjector(Provider<BalancePresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyBalanceActivity> create(
      Provider<BalancePresenter> presenterProvider) {
    return new MyBalanceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyBalanceActivity instance) {
    if (instance == null) {
      // A null activity fails here with a NullPointerException before the provider is passed on.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
