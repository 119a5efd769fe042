/*
 * Connects a MaterialDialog item list to RefundActivity. When an item is selected, onSelection
 * passes the dialog, the row view, its position and its text to
 * RefundActivity.handleChoiceSelection, along with the activity captured at creation.
 */
package com.bratelin.android.mvp.order.ui.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

final class RefundActivityChoiceListener implements MaterialDialog.ListCallback {
  private final RefundActivity activity;

  private RefundActivityChoiceListener(RefundActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.ListCallback create(RefundActivity activity) {
    return new RefundActivityChoiceListener(activity);
  }

  @Override
  public void onSelection(MaterialDialog dialog, View view, int position, CharSequence text) {
    RefundActivity.handleChoiceSelection(activity, dialog, view, position, text);
  }
}
