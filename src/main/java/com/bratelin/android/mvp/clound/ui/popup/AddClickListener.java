/*
 * Handles the increase button for the quantity field. It reads the typed count, adds one while the
 * count is below the popup's stock, and writes the result to both the field and purchaseCount.
 */
package com.bratelin.android.mvp.clound.ui.popup;

import android.view.View;

final class AddClickListener implements View.OnClickListener {
    private final SkuSelectPopup skuPopup;

    private AddClickListener(SkuSelectPopup skuPopup) {
        this.skuPopup = skuPopup;
    }

    public static View.OnClickListener create(SkuSelectPopup skuPopup) {
        return new AddClickListener(skuPopup); }

    @Override
    public void onClick(View v) {
        String text = skuPopup.goodsNumInput.getText().toString();
        int count = text.isEmpty() ? 0 : Integer.parseInt(text);
        // The count stops at stockQty: with stock 3, "2" becomes 3 but "3" stays 3, and with stock
        // 0 an empty field stays 0.
        if (count < skuPopup.stockQty) count++;
        skuPopup.purchaseCount = count;
        skuPopup.goodsNumInput.setText(String.valueOf(count));
    }
}
