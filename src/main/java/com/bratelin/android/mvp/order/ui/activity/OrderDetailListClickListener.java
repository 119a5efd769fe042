/*
 * Captures an OrderDetailActivity, a raw List and a position, and on each click passes them with
 * the clicked view to OrderDetailActivity.handleListClick. Instances come only from the static
 * create method, because the constructor is private.
 */
package com.bratelin.android.mvp.order.ui.activity;

import android.view.View;

import java.util.List;

final class OrderDetailListClickListener implements View.OnClickListener {
  private final OrderDetailActivity activity;

  private final List list;

  private final int position;

  private OrderDetailListClickListener(OrderDetailActivity activity, List list, int position) {
    this.activity = activity;
    this.list = list;
    this.position = position;
  }

  public static View.OnClickListener create(OrderDetailActivity activity, List list, int position) {
    return new OrderDetailListClickListener(activity, list, position);
  }

  @Override
  public void onClick(View view) {
    OrderDetailActivity.handleListClick(activity, list, position, view);
  }
}
