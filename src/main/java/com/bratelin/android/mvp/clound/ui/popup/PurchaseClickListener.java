/*
 * Handles the confirm button. It checks the typed quantity against the matched SKU's stock, then
 * either shows a toast or passes the barcode and quantity to the popup's purchase listener.
 */
package com.bratelin.android.mvp.clound.ui.popup;

import android.view.View;

final class PurchaseClickListener implements View.OnClickListener {
    private final SkuSelectPopup skuPopup;

    private PurchaseClickListener(SkuSelectPopup skuPopup) {
        this.skuPopup = skuPopup;
    }

    public static View.OnClickListener create(SkuSelectPopup skuPopup) {
        return new PurchaseClickListener(skuPopup);
    }

    @Override
    public void onClick(View v) {
        // An empty field counts as 0.
        String text = skuPopup.goodsNumInput.getText().toString();
        skuPopup.purchaseCount = text.isEmpty() ? 0 : Integer.parseInt(text);
        // The checks run in order: no stock, then more than stock, then zero. For example, with
        // stock 5, "7" hits the second check and an empty field hits the third.
        if (skuPopup.stockQty == 0) {
            skuPopup.showToast("该商品没有库存了");
        } else if (skuPopup.purchaseCount > skuPopup.stockQty) {
            skuPopup.showToast("库存没有这么多");
        } else if (skuPopup.purchaseCount == 0) {
            skuPopup.showToast("购买数量不能低于0");
        } else {
            // Reached only when the count is from 1 to stockQty. purchaseListener must already be
            // set through setPurchaseListener.
            skuPopup.purchaseListener.onPurchase(skuPopup.selectedBarcode, skuPopup.purchaseCount);
        }
    }

}
