/*
 * When its popup is dismissed, this listener calls the goods detail activity's dismissCartBg. It
 * sits beside GoodsDetailDismissListener and GoodsDetailCouponDismissListener, and each of them
 * routes to a different activity method.
 */
package com.bratelin.android.mvp.clound.ui.activity;

import android.widget.PopupWindow;

final class GoodsDetailCartDismissListener implements PopupWindow.OnDismissListener {
  private final CloundGoodsDetailActivity activity;

  private GoodsDetailCartDismissListener(CloundGoodsDetailActivity activity) {
    this.activity = activity;
  }

  public static PopupWindow.OnDismissListener create(CloundGoodsDetailActivity activity) {
    return new GoodsDetailCartDismissListener(activity);
  }

  @Override
  public void onDismiss() {
    activity.dismissCartBg();
  }
}
