/*
 * Handles taps on the size tag row. It marks only the tapped item as selected, stores its id in
 * selectedSize, redraws the row, and looks up the SKU that matches all three current selections.
 */
package com.bratelin.android.mvp.clound.ui.popup;

import com.bratelin.android.widget.TagCloudLayout;

final class SizeTagClickListener implements TagCloudLayout.TagItemClickListener {
    private final SkuSelectPopup skuPopup;

    private SizeTagClickListener(SkuSelectPopup skuPopup) {
        this.skuPopup = skuPopup;
    }

    public static TagCloudLayout.TagItemClickListener create(SkuSelectPopup skuPopup) {
        return new SizeTagClickListener(skuPopup);
    }

    @Override
    public void itemClick(int position) {
        for (int i = 0; i < skuPopup.sizeItems.size(); i++) {
            if (i == position) {
                skuPopup.sizeItems.get(i).setSelected(true);
                skuPopup.selectedSize = skuPopup.sizeItems.get(i).getId();
            } else {
                skuPopup.sizeItems.get(i).setSelected(false);
            }
        }
        skuPopup.sizeAdapter.notifyDataSetChanged();
        // Color and other selections are passed through unchanged, so barcode, stock and price
        // follow the combined choice.
        skuPopup.refreshSkuInfo(skuPopup.selectedColor, skuPopup.selectedSize, skuPopup.selectedOther);
    }

}
