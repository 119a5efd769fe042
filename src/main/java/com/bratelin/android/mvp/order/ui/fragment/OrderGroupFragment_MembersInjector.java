/*
 * Dagger members injector for OrderGroupFragment that keeps an OrderManagePresenter provider and,
 * on each injectMembers call, passes the fragment and that provider to com.jess.arms.base.f.a.
 */
package com.bratelin.android.mvp.order.ui.fragment;

import com.bratelin.android.mvp.order.presentation.OrderManagePresenter;

public final class OrderGroupFragment_MembersInjector implements dagger.MembersInjector<OrderGroupFragment> {
  private final javax.inject.Provider<OrderManagePresenter> presenterProvider;

  public OrderGroupFragment_MembersInjector(javax.inject.Provider<OrderManagePresenter> presenterProvider) {
    // The assert only runs when assertions are enabled, so otherwise a null provider is stored
    // without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<OrderGroupFragment> create(
      javax.inject.Provider<OrderManagePresenter> presenterProvider) {
    return new OrderGroupFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderGroupFragment instance) {
    // A null fragment fails fast with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.f.a(instance, presenterProvider);
  }
}
