/*
 * Handles a tap on an other-attribute tag: the tapped item becomes the only selected one, its id
 * becomes otherId, and the popup redraws the tags and looks up the matching SKU.
 */
package com.bratelin.android.mvp.clound.ui.popup;

import com.bratelin.android.widget.TagCloudLayout;

final class OtherItemClickListener implements TagCloudLayout.TagItemClickListener {
  private final SkuPopup popup;

  private OtherItemClickListener(SkuPopup popup) {
    this.popup = popup;
  }

  public static TagCloudLayout.TagItemClickListener create(SkuPopup popup) {
    return new OtherItemClickListener(popup);
  }

  @Override
  public void itemClick(int position) {
    // The whole list is walked so every earlier selection is cleared. A position outside the list
    // clears all items and keeps the old otherId.
    for (int i = 0; i < popup.otherItems.size(); i++) {
      if (i == position) {
        popup.otherItems.get(i).setSelected(true);
        popup.otherId = popup.otherItems.get(i).getId();
      } else {
        popup.otherItems.get(i).setSelected(false);
      }
    }
    popup.otherAdapter.notifyDataSetChanged();
    popup.updateSku(popup.colorId, popup.sizeId, popup.otherId);
  }
}
