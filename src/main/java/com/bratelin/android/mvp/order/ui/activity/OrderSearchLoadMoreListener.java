/*
 * Implements b_2.d for OrderSearchActivity by calling OrderSearchActivity.handleLoadMore with the
 * activity captured in create whenever a() is invoked. The callback carries no arguments of its
 * own.
 */
package com.bratelin.android.mvp.order.ui.activity;

import com.chad.library.adapter.base.b_2;

final class OrderSearchLoadMoreListener implements b_2.d {
  private final OrderSearchActivity activity;

  private OrderSearchLoadMoreListener(OrderSearchActivity activity) {
    this.activity = activity;
  }

  public static b_2.d create(OrderSearchActivity activity) {
    return new OrderSearchLoadMoreListener(activity);
  }

  @Override
  public void a() {
    OrderSearchActivity.handleLoadMore(activity);
  }
}
