/*
 * Implements b_2.b for OrderSearchActivity. Each call to b forwards the adapter, the view and the
 * position, together with the activity captured in create, to
 * OrderSearchActivity.handleItemChildClick.
 */
package com.bratelin.android.mvp.order.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.b_2;

final class OrderSearchItemChildClickListener implements b_2.b {
  private final OrderSearchActivity activity;

  private OrderSearchItemChildClickListener(OrderSearchActivity activity) {
    this.activity = activity;
  }

  public static b_2.b create(OrderSearchActivity activity) {
    return new OrderSearchItemChildClickListener(activity);
  }

  @Override
  public void b(b_2 adapter, View view, int position) {
    OrderSearchActivity.handleItemChildClick(activity, adapter, view, position);
  }
}
