/*
 * Has the same MaterialDialog list-callback shape as RefundActivityChoiceListener, but each
 * selection goes to RefundActivity.handleInputSelection. This lets one RefundActivity give two
 * dialogs two different selection handlers.
 */
package com.bratelin.android.mvp.order.ui.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

final class RefundActivityInputListener implements MaterialDialog.ListCallback {
  private final RefundActivity activity;

  private RefundActivityInputListener(RefundActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.ListCallback create(RefundActivity activity) {
    return new RefundActivityInputListener(activity);
  }

  @Override
  public void onSelection(MaterialDialog dialog, View view, int position, CharSequence text) {
    RefundActivity.handleInputSelection(activity, dialog, view, position, text);
  }
}
