/*
 * Injects an OrderManagePresenter provider into OrderGroupActivity instances. The injector holds
 * that single provider and, for every non-null activity passed to injectMembers, forwards the pair
 * to com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.order.ui.activity;

import com.bratelin.android.mvp.order.presentation.OrderManagePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderGroupActivityInjector implements MembersInjector<OrderGroupActivity> {
  private final Provider<OrderManagePresenter> presenterProvider;

  public OrderGroupActivityInjector(Provider<OrderManagePresenter> presenterProvider) {
    // This is enforced only when assertions are enabled; otherwise construction accepts null.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderGroupActivity> create(Provider<OrderManagePresenter> presenterProvider) {
    return new OrderGroupActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderGroupActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
