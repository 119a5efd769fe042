/*
 * Passes a coupon pick from GoodsCouponPopup to the goods detail activity's couponSelected. The
 * row index arrives unchanged from GoodsCouponItemClickListener. The private constructor leaves
 * create as the only entry point.
 */
package com.bratelin.android.mvp.clound.ui.activity;

import com.bratelin.android.mvp.clound.ui.popup.GoodsCouponPopup;

final class GoodsDetailCouponSelectListener implements GoodsCouponPopup.OnGoodsCouponSelectListener {
  private final CloundGoodsDetailActivity activity;

  private GoodsDetailCouponSelectListener(CloundGoodsDetailActivity activity) {
    this.activity = activity;
  }

  public static GoodsCouponPopup.OnGoodsCouponSelectListener create(CloundGoodsDetailActivity activity) {
    return new GoodsDetailCouponSelectListener(activity);
  }

  @Override
  public void onCouponSelected(int position) {
    activity.couponSelected(position);
  }
}
