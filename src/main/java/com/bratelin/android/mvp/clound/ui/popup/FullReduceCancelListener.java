/*
 * Click handler that dismisses its FullReducePopup; the popup attaches it to its cancel row.
 */
package com.bratelin.android.mvp.clound.ui.popup;

import android.view.View;

final class FullReduceCancelListener implements View.OnClickListener {
  private final FullReducePopup popup;

  private FullReduceCancelListener(FullReducePopup popup) {
    this.popup = popup;
  }

  public static View.OnClickListener create(FullReducePopup popup) {
    return new FullReduceCancelListener(popup);
  }

  @Override
  public void onClick(View v) {
    popup.dismiss();
  }
}
