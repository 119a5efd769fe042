/*
 * Handles a click on a row of the cart coupon list. It first reports the row position to the
 * popup's listener and then dismisses the popup.
 */
package com.bratelin.android.mvp.clound.ui.popup;

import android.view.View;

import com.chad.library.adapter.base.b_2;

final class CartCouponItemClickListener implements b_2.b {
  private final CartCouponPopup popup;

  private CartCouponItemClickListener(CartCouponPopup popup) {
    this.popup = popup;
  }

  public static b_2.b create(CartCouponPopup popup) {
    return new CartCouponItemClickListener(popup);
  }

  @Override
  public void b(b_2 adapter, View view, int position) {
    // The listener is read at click time. If setListener was never called, this line throws a
    // NullPointerException and the popup stays open.
    popup.listener.onCouponSelected(position);
    popup.dismiss();
  }
}
