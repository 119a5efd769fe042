/*
 * Gives a RechargeCentreActivity its PayPresenter source. The Provider is kept from create or the
 * constructor. injectMembers rejects a null activity, then passes the activity and the Provider
 * itself to com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import com.bratelin.android.mvp.mine.presenter.PayPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RechargeCentreActivity_MembersInjector implements MembersInjector<RechargeCentreActivity> {
  private final Provider<PayPresenter> presenterProvider;

  public RechargeCentreActivity_MembersInjector(Provider<PayPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RechargeCentreActivity> create(Provider<PayPresenter> presenterProvider) {
    return new RechargeCentreActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RechargeCentreActivity instance) {
    // A null activity throws here, before the Provider is handed anywhere.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
