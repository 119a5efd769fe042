/*
 * Supplies a DollarPresenter provider to MyDollarActivity through Dagger's MembersInjector. The
 * constructor or create stores it, and injectMembers gives the activity and provider to
 * com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import com.bratelin.android.mvp.mine.presenter.DollarPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyDollarActivity_MembersInjector implements MembersInjector<MyDollarActivity> {
  private final Provider<DollarPresenter> presenterProvider;

  public MyDollarActivity_MembersInjector(Provider<DollarPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyDollarActivity> create(
      Provider<DollarPresenter> presenterProvider) {
    return new MyDollarActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyDollarActivity instance) {
    if (instance == null) {
      // A null activity fails here with a NullPointerException before the provider is passed on.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
