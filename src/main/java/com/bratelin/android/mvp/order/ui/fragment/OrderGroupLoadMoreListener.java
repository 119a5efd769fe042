/*
 * Forwards the adapter's load-more callback a to OrderGroupFragment.loadMore, which advances
 * pageIndex and requests the next page.
 */
package com.bratelin.android.mvp.order.ui.fragment;

import com.chad.library.adapter.base.b_2;

final class OrderGroupLoadMoreListener implements b_2.d {
  private final OrderGroupFragment fragment;

  private OrderGroupLoadMoreListener(OrderGroupFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2.d create(OrderGroupFragment fragment) {
    return new OrderGroupLoadMoreListener(fragment);
  }

  @Override
  public void a() {
    OrderGroupFragment.loadMore(fragment);
  }
}
