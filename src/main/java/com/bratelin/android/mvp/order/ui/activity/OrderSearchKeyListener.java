/*
 * Forwards key events from a view to OrderSearchActivity.handleKey and returns its boolean
 * unchanged. Under View.OnKeyListener a true result marks the event as consumed, so the activity
 * decides whether other handlers still see the key.
 */
package com.bratelin.android.mvp.order.ui.activity;

import android.view.KeyEvent;
import android.view.View;

final class OrderSearchKeyListener implements View.OnKeyListener {
  private final OrderSearchActivity activity;

  private OrderSearchKeyListener(OrderSearchActivity activity) {
    this.activity = activity;
  }

  public static android.view.View.OnKeyListener create(OrderSearchActivity activity) {
    return new OrderSearchKeyListener(activity);
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event) {
    return OrderSearchActivity.handleKey(activity, view, keyCode, event);
  }
}
