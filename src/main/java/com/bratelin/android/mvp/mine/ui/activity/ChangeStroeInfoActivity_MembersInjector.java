/*
 * Gives a ChangeStroeInfoActivity its ShopDetailsPresenter source. The Provider is held from
 * create or the constructor. injectMembers refuses a null activity, then passes the activity and
 * the Provider itself to com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import com.bratelin.android.mvp.mine.presenter.ShopDetailsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChangeStroeInfoActivity_MembersInjector implements MembersInjector<ChangeStroeInfoActivity> {
  private final Provider<ShopDetailsPresenter> presenterProvider;

  public ChangeStroeInfoActivity_MembersInjector(Provider<ShopDetailsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeStroeInfoActivity> create(Provider<ShopDetailsPresenter> presenterProvider) {
    return new ChangeStroeInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangeStroeInfoActivity instance) {
    // Rejecting null here means com.jess.arms.base.c.a only ever receives a real activity from
    // this injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
