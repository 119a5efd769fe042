/*
 * Gives an AddressListActivity its AddressPresenter source. create and the constructor keep the
 * Provider. injectMembers throws for a null activity, and otherwise hands the activity and the
 * unopened Provider to com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import com.bratelin.android.mvp.mine.presenter.AddressPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddressListActivity_MembersInjector implements MembersInjector<AddressListActivity> {
  private final Provider<AddressPresenter> presenterProvider;

  public AddressListActivity_MembersInjector(Provider<AddressPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressListActivity> create(Provider<AddressPresenter> presenterProvider) {
    return new AddressListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddressListActivity instance) {
    // A null activity stops here with a NullPointerException, so com.jess.arms.base.c.a is never
    // called with null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
