/*
 * Binds a fixed position to an add-to-cart callback from SkuPopup. The position is captured once
 * at creation and put in front of the popup's value and count, so one popup's result goes to the
 * right item.
 */
package com.bratelin.android.mvp.clound.ui.activity;

import com.bratelin.android.mvp.clound.ui.popup.SkuPopup;

final class GoodsDetailSelectListener implements SkuPopup.AddToCartListener {
  private final CloundGoodsDetailActivity activity;
  private final int position;

  private GoodsDetailSelectListener(CloundGoodsDetailActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  public static SkuPopup.AddToCartListener create(CloundGoodsDetailActivity activity, int position) {
    return new GoodsDetailSelectListener(activity, position);
  }

  @Override
  public void addToCart(String value, int count) {
    // For example, create(activity, 2) followed by addToCart("x", 3) calls activity.addToCart(2,
    // "x", 3).
    activity.addToCart(position, value, count);
  }
}
