/*
 * Dagger members injector for the confirm-order activity. It stores a Provider of OrderPresenter.
 * On injectMembers it passes the activity and that provider to c.a, after rejecting a null
 * activity. create is a static shortcut for the constructor.
 */
package com.bratelin.android.mvp.clound.ui.activity;

import com.bratelin.android.mvp.clound.presenter.OrderPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConfirmOrderActivityMembersInjector implements MembersInjector<ConfirmOrderActivity> {
  private final Provider<OrderPresenter> presenterProvider;

  public ConfirmOrderActivityMembersInjector(Provider<OrderPresenter> presenterProvider) {
    // The assert only takes effect when assertions are enabled at runtime.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmOrderActivity> create(Provider<OrderPresenter> presenterProvider) {
    return new ConfirmOrderActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderActivity instance) {
    // Null targets fail immediately with a NullPointerException carrying a fixed message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      com.jess.arms.base.c.a(instance, this.presenterProvider);
    }
  }
}
