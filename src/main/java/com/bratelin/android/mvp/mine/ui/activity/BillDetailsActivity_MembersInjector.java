/*
 * Gives a BillDetailsActivity its ProfilePresenter source. The Provider is stored from create or
 * the constructor. injectMembers rejects a null activity, then passes the activity with the
 * Provider itself to com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import com.bratelin.android.mvp.mine.presenter.ProfilePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BillDetailsActivity_MembersInjector implements MembersInjector<BillDetailsActivity> {
  private final Provider<ProfilePresenter> presenterProvider;

  public BillDetailsActivity_MembersInjector(Provider<ProfilePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillDetailsActivity> create(Provider<ProfilePresenter> presenterProvider) {
    return new BillDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BillDetailsActivity instance) {
    // This null check runs before the hand-off, so a null activity fails fast with a fixed
    // message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
