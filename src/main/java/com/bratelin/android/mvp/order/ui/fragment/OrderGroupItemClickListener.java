/*
 * Forwards the list adapter's item-click callback b to OrderGroupFragment.onOrderItemClick with
 * the fragment given to create, so the tapped row opens its order detail.
 */
package com.bratelin.android.mvp.order.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.b_2;

final class OrderGroupItemClickListener implements b_2.b {
  private final OrderGroupFragment fragment;

  private OrderGroupItemClickListener(OrderGroupFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2.b create(OrderGroupFragment fragment) {
    return new OrderGroupItemClickListener(fragment);
  }

  @Override
  public void b(b_2 adapter, View view, int position) {
    OrderGroupFragment.onOrderItemClick(fragment, adapter, view, position);
  }
}
