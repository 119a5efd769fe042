/*
 * Handles taps on the other-attribute tag row. It marks only the tapped item as selected, stores
 * its id in selectedOther, redraws the row, and looks up the SKU that matches all three current
 * selections.
 */
package com.bratelin.android.mvp.clound.ui.popup;

import com.bratelin.android.widget.TagCloudLayout;

final class OtherTagClickListener implements TagCloudLayout.TagItemClickListener {
    private final SkuSelectPopup skuPopup;

    private OtherTagClickListener(SkuSelectPopup skuPopup) {
        this.skuPopup = skuPopup;
    }

    public static TagCloudLayout.TagItemClickListener create(SkuSelectPopup skuPopup) {
        return new OtherTagClickListener(skuPopup);
    }

    @Override
    public void itemClick(int position) {
        for (int i = 0; i < skuPopup.otherItems.size(); i++) {
            if (i == position) {
                skuPopup.otherItems.get(i).setSelected(true);
                skuPopup.selectedOther = skuPopup.otherItems.get(i).getId();
            } else {
                skuPopup.otherItems.get(i).setSelected(false);
            }
        }
        skuPopup.otherAdapter.notifyDataSetChanged();
        // Color and size selections are passed through unchanged, so barcode, stock and price
        // follow the combined choice.
        skuPopup.refreshSkuInfo(skuPopup.selectedColor, skuPopup.selectedSize, skuPopup.selectedOther);
    }

}
