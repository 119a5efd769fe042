/*
 * Handles a tap on a row of the goods coupon list. It reports the row position to the popup's
 * listener first and then closes the popup.
 */
package com.bratelin.android.mvp.clound.ui.popup;

import android.view.View;

import com.chad.library.adapter.base.b_2;

final class GoodsCouponItemClickListener implements b_2.b {
  private final GoodsCouponPopup popup;

  private GoodsCouponItemClickListener(GoodsCouponPopup popup) {
    this.popup = popup;
  }

  public static b_2.b create(GoodsCouponPopup popup) {
    return new GoodsCouponItemClickListener(popup);
  }

  @Override
  public void b(b_2 adapter, View view, int position) {
    // listener is read when the tap happens. If setListener was not called, this throws a
    // NullPointerException before dismiss runs.
    popup.listener.onCouponSelected(position);
    popup.dismiss();
  }
}
