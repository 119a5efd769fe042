/*
 * Forwards a coupon pick from CartCouponPopup to the confirm-order activity. The row position is
 * passed unchanged to couponSelected. Instances come from create.
 */
package com.bratelin.android.mvp.clound.ui.activity;

import com.bratelin.android.mvp.clound.ui.popup.CartCouponPopup;

final class ConfirmOrderSelectListener implements CartCouponPopup.OnCartCouponSelectListener {
  private final ConfirmOrderActivity activity;

  private ConfirmOrderSelectListener(ConfirmOrderActivity activity) {
    this.activity = activity;
  }

  public static CartCouponPopup.OnCartCouponSelectListener create(ConfirmOrderActivity activity) {
    return new ConfirmOrderSelectListener(activity);
  }

  @Override
  public void onCouponSelected(int position) {
    // The position is the row index that CartCouponItemClickListener received from the coupon
    // list.
    activity.couponSelected(position);
  }
}
