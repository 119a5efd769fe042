/*
 * Click handler for the plus button of the SKU popup: reads the typed quantity, raises it by one
 * within stock and writes the result back to both the popup's quantity and its field.
 */
package com.bratelin.android.mvp.clound.ui.popup;

import android.view.View;

/**
 * Adds one, but never above stockQty. With a stock of 5, a 5 stays 5.
 */
final class SkuPopupAddClickListener implements View.OnClickListener {
  private final SkuPopup popup;

  private SkuPopupAddClickListener(SkuPopup popup) {
    this.popup = popup;
  }

  public static View.OnClickListener create(SkuPopup popup) {
    return new SkuPopupAddClickListener(popup);
  }

  @Override
  public void onClick(View v) {
    int number;
    try {
      number = Integer.parseInt(popup.quantityEdit.getText().toString());
    } catch (NumberFormatException e) {
      // Empty or non-numeric text counts as 0, so a cleared field becomes 1 when stock is at least
      // 1.
      number = 0;
    }
    // With stockQty 0 the value stays 0.
    if (number < popup.stockQty) {
      number++;
    }
    // Both are written so that quantity and the field always show the same number.
    popup.quantity = number;
    popup.quantityEdit.setText(String.valueOf(number));
  }
}
