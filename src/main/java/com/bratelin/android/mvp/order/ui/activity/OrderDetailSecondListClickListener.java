/*
 * Has the same shape as the other order-detail click listeners. It routes each click, with its
 * captured activity, List and position, to OrderDetailActivity.handleSecondListClick.
 */
package com.bratelin.android.mvp.order.ui.activity;

import android.view.View;

import java.util.List;

final class OrderDetailSecondListClickListener implements View.OnClickListener {
  private final OrderDetailActivity activity;

  /**
   * The List is held untyped, so handleSecondListClick receives whatever element type the caller
   * supplied.
   */
  private final List list;

  private final int position;

  private OrderDetailSecondListClickListener(
      OrderDetailActivity activity, List list, int position) {
    this.activity = activity;
    this.list = list;
    this.position = position;
  }

  public static View.OnClickListener create(
      OrderDetailActivity activity, List list, int position) {
    return new OrderDetailSecondListClickListener(activity, list, position);
  }

  @Override
  public void onClick(View view) {
    OrderDetailActivity.handleSecondListClick(activity, list, position, view);
  }
}
