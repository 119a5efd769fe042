/*
 * Dagger members injector for the confirm-success activity. It holds a Provider of
 * CloudPresenterOne. On injection it passes the non-null activity and the provider to c.a. The
 * static create builds the same object as the constructor.
 */
package com.bratelin.android.mvp.clound.ui.activity;

import com.bratelin.android.mvp.clound.presenter.CloudPresenterOne;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConfirmSuccessActivityMembersInjector implements MembersInjector<ConfirmSuccessActivity> {
  private final Provider<CloudPresenterOne> presenterProvider;

  public ConfirmSuccessActivityMembersInjector(Provider<CloudPresenterOne> presenterProvider) {
    // This check is active only when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmSuccessActivity> create(Provider<CloudPresenterOne> presenterProvider) {
    return new ConfirmSuccessActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmSuccessActivity instance) {
    // A null activity is refused with a NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      com.jess.arms.base.c.a(instance, this.presenterProvider);
    }
  }
}
