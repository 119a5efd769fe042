/*
 * Validates the typed quantity against the current SKU's stock when confirm is tapped. It then
 * either shows a toast or passes the barcode and quantity to the popup's cart listener.
 */
package com.bratelin.android.mvp.clound.ui.popup;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
  private final SkuPopup popup;

  private ConfirmClickListener(SkuPopup popup) {
    this.popup = popup;
  }

  public static View.OnClickListener create(SkuPopup popup) {
    return new ConfirmClickListener(popup);
  }

  @Override
  public void onClick(View v) {
    try {
      // Empty or non-numeric text becomes 0, so the zero check below catches it instead of an
      // exception escaping.
      popup.quantity = Integer.parseInt(popup.quantityEdit.getText().toString());
    } catch (NumberFormatException e) {
      popup.quantity = 0;
    }
    // The checks run in order: no stock, more than stock, then zero. With stock 5 and input 7, the
    // second toast shows.
    if(popup.stockQty == 0){
      popup.showToast("该商品没有库存了");
    }else if(popup.quantity >popup.stockQty){
      popup.showToast("库存没有这么多");
    }else if (popup.quantity == 0){
      popup.showToast("购买数量不能低于0");
    }else  {
      popup.listener.addToCart(popup.barcodeId,popup.quantity);
    }
  }
}
