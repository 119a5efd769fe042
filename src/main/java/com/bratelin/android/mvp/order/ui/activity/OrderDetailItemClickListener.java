/*
 * Turns a click on a view into a call to OrderDetailActivity.handleEntityClick. The call carries
 * the activity, the OrderDetailEntity and the position that were captured when create built the
 * listener.
 */
package com.bratelin.android.mvp.order.ui.activity;

import android.view.View;

import com.bratelin.android.entity.resp.OrderDetailEntity;

final class OrderDetailItemClickListener implements View.OnClickListener {
  private final OrderDetailActivity activity;

  private final OrderDetailEntity entity;

  /**
   * The position is fixed when the listener is created, so each bound row needs its own listener
   * instance.
   */
  private final int position;

  private OrderDetailItemClickListener(
      OrderDetailActivity activity, OrderDetailEntity entity, int position) {
    this.activity = activity;
    this.entity = entity;
    this.position = position;
  }

  public static View.OnClickListener create(
      OrderDetailActivity activity, OrderDetailEntity entity, int position) {
    return new OrderDetailItemClickListener(activity, entity, position);
  }

  @Override
  public void onClick(View view) {
    OrderDetailActivity.handleEntityClick(activity, entity, position, view);
  }
}
