/*
 * Gives a ChangePhoneActivity its PhonePresenter source. create and the constructor store the
 * Provider. injectMembers throws on a null activity, and otherwise forwards the activity and the
 * Provider, not a presenter, to com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import com.bratelin.android.mvp.mine.presenter.PhonePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChangePhoneActivity_MembersInjector implements MembersInjector<ChangePhoneActivity> {
  private final Provider<PhonePresenter> presenterProvider;

  public ChangePhoneActivity_MembersInjector(Provider<PhonePresenter> presenterProvider) {
    // Checked only with assertions enabled; without them a null Provider is kept as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePhoneActivity> create(Provider<PhonePresenter> presenterProvider) {
    return new ChangePhoneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
