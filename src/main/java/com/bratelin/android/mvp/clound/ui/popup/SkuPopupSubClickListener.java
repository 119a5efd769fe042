/*
 * Click handler for the minus button of the SKU popup: lowers the typed quantity by one, stopping
 * at 0, and stores it in both quantity and the field.
 */
package com.bratelin.android.mvp.clound.ui.popup;

import android.view.View;

/**
 * Subtracts one, but never below 0. Confirm then rejects a 0.
 */
final class SkuPopupSubClickListener implements View.OnClickListener {
  private final SkuPopup popup;

  private SkuPopupSubClickListener(SkuPopup popup) {
    this.popup = popup;
  }

  public static View.OnClickListener create(SkuPopup popup) {
    return new SkuPopupSubClickListener(popup);
  }

  @Override
  public void onClick(View v) {
    int number;
    try {
      number = Integer.parseInt(popup.quantityEdit.getText().toString());
    } catch (NumberFormatException e) {
      // Unlike the plus handler, unparsable text leaves both the field and quantity untouched.
      return;
    }
    // A typed negative such as -3 fails this test and is written back unchanged as -3.
    if (number > 0) {
      number--;
    }
    popup.quantity = number;
    popup.quantityEdit.setText(String.valueOf(number));
  }
}
