/*
 * Dagger members injector for ContactGMActivity. It holds a Provider of CloudPresenterTwo and
 * gives the activity and the provider to c.a. A null activity is rejected first. create wraps the
 * constructor.
 */
package com.bratelin.android.mvp.clound.ui.activity;

import com.bratelin.android.mvp.clound.presenter.CloudPresenterTwo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContactGMActivityMembersInjector implements MembersInjector<ContactGMActivity> {
  private final Provider<CloudPresenterTwo> presenterProvider;

  public ContactGMActivityMembersInjector(Provider<CloudPresenterTwo> presenterProvider) {
    // The assert is skipped unless assertions are enabled, so it cannot be relied on to reject
    // null.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactGMActivity> create(Provider<CloudPresenterTwo> presenterProvider) {
    return new ContactGMActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactGMActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      com.jess.arms.base.c.a(instance, this.presenterProvider);
    }
  }
}
