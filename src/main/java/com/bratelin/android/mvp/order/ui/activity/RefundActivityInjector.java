/*
 * Dagger member injector for RefundActivity that keeps a RefundPresenter provider. On each
 * injectMembers call with a non-null activity it hands both to com.jess.arms.base.c.a; create is a
 * static shortcut for the constructor.
 */
package com.bratelin.android.mvp.order.ui.activity;

import com.bratelin.android.mvp.order.presentation.RefundPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RefundActivityInjector implements MembersInjector<RefundActivity> {
  private final Provider<RefundPresenter> presenterProvider;

  public RefundActivityInjector(Provider<RefundPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RefundActivity> create(Provider<RefundPresenter> presenterProvider) {
    return new RefundActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RefundActivity instance) {
    // Null input ends with NullPointerException instead of being ignored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
