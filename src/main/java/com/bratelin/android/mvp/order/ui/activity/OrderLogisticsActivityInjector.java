/*
 * Supplies OrderLogisticsActivity with an OrderTrackPresenter provider through Dagger's
 * MembersInjector. The static create factory and the public constructor both just store the
 * provider. After a null check on the activity, injectMembers passes the activity and that
 * provider to com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.order.ui.activity;

import com.bratelin.android.mvp.order.presentation.OrderTrackPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderLogisticsActivityInjector implements MembersInjector<OrderLogisticsActivity> {
  private final Provider<OrderTrackPresenter> presenterProvider;

  public OrderLogisticsActivityInjector(Provider<OrderTrackPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderLogisticsActivity> create(Provider<OrderTrackPresenter> presenterProvider) {
    return new OrderLogisticsActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderLogisticsActivity instance) {
    // Throwing here keeps a null activity from reaching the call below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
