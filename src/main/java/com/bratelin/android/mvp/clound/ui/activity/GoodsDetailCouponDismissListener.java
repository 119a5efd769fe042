/*
 * When its popup closes, this listener calls the goods detail activity's dismissBg2. That keeps
 * the coupon popup's cleanup apart from the dismissBg and dismissCartBg paths used by the other
 * dismiss listeners.
 */
package com.bratelin.android.mvp.clound.ui.activity;

import android.widget.PopupWindow;

final class GoodsDetailCouponDismissListener implements PopupWindow.OnDismissListener {
  private final CloundGoodsDetailActivity activity;

  private GoodsDetailCouponDismissListener(CloundGoodsDetailActivity activity) {
    this.activity = activity;
  }

  public static PopupWindow.OnDismissListener create(CloundGoodsDetailActivity activity) {
    return new GoodsDetailCouponDismissListener(activity);
  }

  @Override
  public void onDismiss() {
    activity.dismissBg2();
  }
}
