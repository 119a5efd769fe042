/*
 * Handles the decrease button for the quantity field. It reads the typed count, subtracts one
 * while above zero, and writes the result to both the field and purchaseCount.
 */
package com.bratelin.android.mvp.clound.ui.popup;

import android.view.View;

final class SubClickListener implements View.OnClickListener {

    private final SkuSelectPopup skuPopup;

    private SubClickListener(SkuSelectPopup skuPopup) {
        this.skuPopup = skuPopup;
    }

    public static View.OnClickListener create(SkuSelectPopup skuPopup) {
        return new SubClickListener(skuPopup);
    }

    @Override
    public void onClick(View v) {
        String text = skuPopup.goodsNumInput.getText().toString();
        int count = text.isEmpty() ? 0 : Integer.parseInt(text);
        // The count never goes below 0 here: "1" becomes 0, and "0" or an empty field stays 0.
        if (count > 0) count--;
        skuPopup.purchaseCount = count;
        skuPopup.goodsNumInput.setText(String.valueOf(count));
    }
}
