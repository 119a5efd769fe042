/*
 * Click handler bound to one GoodsCouponPopup that just dismisses it; it is attached to the
 * popup's close view.
 */
package com.bratelin.android.mvp.clound.ui.popup;

import android.view.View;

final class GoodsCouponCloseListener implements View.OnClickListener {
  private final GoodsCouponPopup popup;

  private GoodsCouponCloseListener(GoodsCouponPopup popup) {
    this.popup = popup;
  }

  public static View.OnClickListener create(GoodsCouponPopup popup) {
    return new GoodsCouponCloseListener(popup);
  }

  @Override
  public void onClick(View v) {
    popup.dismiss();
  }
}
