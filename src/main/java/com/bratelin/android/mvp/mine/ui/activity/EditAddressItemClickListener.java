/*
 * Implements b_2.b for EditAddressActivity. A position fixed at creation is stored, and each b
 * callback is forwarded to onRegionItemClick with that stored position first, then the adapter,
 * view and itemPosition.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.b_2;

final class EditAddressItemClickListener implements b_2.b {
  private final EditAddressActivity activity;

  /**
   * Set once in create; it is separate from the itemPosition that each callback supplies.
   */
  private final int position;

  private EditAddressItemClickListener(EditAddressActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  public static b_2.b create(EditAddressActivity activity, int position) {
    return new EditAddressItemClickListener(activity, position);
  }

  @Override
  public void b(b_2 adapter, View view, int itemPosition) {
    activity.onRegionItemClick(position, adapter, view, itemPosition);
  }
}
