/*
 * Wraps an OrderDetailActivity in a Runnable whose run calls OrderDetailActivity.handleRefresh on
 * it, so the refresh can be handed to anything that accepts a Runnable.
 */
package com.bratelin.android.mvp.order.ui.activity;

final class OrderDetailRefreshRunnable implements Runnable {
  private final OrderDetailActivity activity;

  private OrderDetailRefreshRunnable(OrderDetailActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(OrderDetailActivity activity) {
    return new OrderDetailRefreshRunnable(activity);
  }

  @Override
  public void run() {
    OrderDetailActivity.handleRefresh(activity);
  }
}
