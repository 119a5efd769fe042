/*
 * Handles taps on the color tag row. It marks only the tapped item as selected, stores its id in
 * selectedColor, redraws the row, and looks up the SKU that matches all three current selections.
 */
package com.bratelin.android.mvp.clound.ui.popup;

import com.bratelin.android.widget.TagCloudLayout;

final class ColorTagClickListener implements TagCloudLayout.TagItemClickListener {
    private final SkuSelectPopup skuPopup;

    private ColorTagClickListener(SkuSelectPopup skuPopup) {
        this.skuPopup = skuPopup;
    }

    public static TagCloudLayout.TagItemClickListener create(SkuSelectPopup skuPopup) {
        return new ColorTagClickListener(skuPopup);
    }

    @Override
    public void itemClick(int position) {
        for (int i = 0; i < skuPopup.colorItems.size(); i++) {
            if (i == position) {
                skuPopup.colorItems.get(i).setSelected(true);
                skuPopup.selectedColor = skuPopup.colorItems.get(i).getId();
            } else {
                skuPopup.colorItems.get(i).setSelected(false);
            }
        }
        skuPopup.colorAdapter.notifyDataSetChanged();
        // Size and other selections are passed through unchanged, so barcode, stock and price
        // follow the combined choice.
        skuPopup.refreshSkuInfo(skuPopup.selectedColor, skuPopup.selectedSize, skuPopup.selectedOther);
    }

}
