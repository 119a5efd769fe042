/*
 * Lets Dagger fill an OrderDetailActivity. The injector keeps one OrderDetailPresenter provider
 * for its whole lifetime. Each injectMembers call checks the target for null, then forwards the
 * target and the provider together to com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.order.ui.activity;

import com.bratelin.android.mvp.order.presentation.OrderDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills an OrderDetailActivity's members from an OrderDetailPresenter provider.
 */
public final class OrderDetailActivityInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderDetailPresenter> presenterProvider;

  public OrderDetailActivityInjector(Provider<OrderDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(Provider<OrderDetailPresenter> presenterProvider) {
    return new OrderDetailActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // Null is refused with NullPointerException, so the forwarding call never receives a missing
    // activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, this.presenterProvider);
  }
}
