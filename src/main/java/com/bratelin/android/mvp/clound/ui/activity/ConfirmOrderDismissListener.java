/*
 * When its PopupWindow closes, this listener calls the confirm-order activity's dismissBg. create
 * is the only way to build one, because the constructor is private.
 */
package com.bratelin.android.mvp.clound.ui.activity;

import android.widget.PopupWindow;

final class ConfirmOrderDismissListener implements PopupWindow.OnDismissListener {
  private final ConfirmOrderActivity activity;

  private ConfirmOrderDismissListener(ConfirmOrderActivity activity) {
    this.activity = activity;
  }

  public static PopupWindow.OnDismissListener create(ConfirmOrderActivity activity) {
    return new ConfirmOrderDismissListener(activity);
  }

  @Override
  public void onDismiss() {
    activity.dismissBg();
  }
}
