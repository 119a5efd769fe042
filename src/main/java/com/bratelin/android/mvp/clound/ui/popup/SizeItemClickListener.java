/*
 * Turns a tap on a size tag into the single selected size, stores its id as sizeId, redraws the
 * size tags and reruns the SKU lookup with the current color and other ids.
 */
package com.bratelin.android.mvp.clound.ui.popup;

import com.bratelin.android.widget.TagCloudLayout;

final class SizeItemClickListener implements TagCloudLayout.TagItemClickListener {
  private final SkuPopup popup;

  private SizeItemClickListener(SkuPopup popup) {
    this.popup = popup;
  }

  public static TagCloudLayout.TagItemClickListener create(SkuPopup popup) {
    return new SizeItemClickListener(popup);
  }

  @Override
  public void itemClick(int position) {
    // For example, with sizes S, M and L and position 2, only L stays selected and sizeId becomes
    // L's id.
    for (int i = 0; i < popup.sizeItems.size(); i++) {
      if (i == position) {
        popup.sizeItems.get(i).setSelected(true);
        popup.sizeId = popup.sizeItems.get(i).getId();
      } else {
        popup.sizeItems.get(i).setSelected(false);
      }
    }
    popup.sizeAdapter.notifyDataSetChanged();
    popup.updateSku(popup.colorId, popup.sizeId, popup.otherId);
  }
}
