/*
 * Click handler that simply dismisses the CartCouponPopup it was created for; the popup attaches
 * it to its close view.
 */
package com.bratelin.android.mvp.clound.ui.popup;

import android.view.View;

final class CartCouponCloseListener implements View.OnClickListener {
  private final CartCouponPopup popup;

  private CartCouponCloseListener(CartCouponPopup popup) {
    this.popup = popup;
  }

  public static View.OnClickListener create(CartCouponPopup popup) {
    return new CartCouponCloseListener(popup);
  }

  @Override
  public void onClick(View v) {
    popup.dismiss();
  }
}
