/*
 * Reacts to a tap on a color tag by making the tapped item the only selected color, then
 * refreshing the popup's color tags and its SKU stock and price.
 */
package com.bratelin.android.mvp.clound.ui.popup;

import com.bratelin.android.widget.TagCloudLayout;

final class ColorItemClickListener implements TagCloudLayout.TagItemClickListener {
  private final SkuPopup popup;

  private ColorItemClickListener(SkuPopup popup) {
    this.popup = popup;
  }

  public static TagCloudLayout.TagItemClickListener create(SkuPopup popup) {
    return new ColorItemClickListener(popup);
  }

  @Override
  public void itemClick(int position) {
    // With three colors and position 1, items 0 and 2 are cleared and item 1 is selected, so
    // colorId then holds item 1's id.
    for (int i = 0; i < popup.colorItems.size(); i++) {
      if (i == position) {
        popup.colorItems.get(i).setSelected(true);
        popup.colorId = popup.colorItems.get(i).getId();
      } else {
        popup.colorItems.get(i).setSelected(false);
      }
    }
    popup.colorAdapter.notifyDataSetChanged();
    popup.updateSku(popup.colorId, popup.sizeId, popup.otherId);
  }
}
