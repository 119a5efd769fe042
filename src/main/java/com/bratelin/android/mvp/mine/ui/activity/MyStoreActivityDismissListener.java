/*
 * Calls MyStoreActivity.onMorePopupDismiss whenever the PopupWindow it is registered on is
 * dismissed. It keeps only the activity passed to create.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.widget.PopupWindow;

final class MyStoreActivityDismissListener implements PopupWindow.OnDismissListener {
  private final MyStoreActivity activity;

  private MyStoreActivityDismissListener(MyStoreActivity activity) {
    this.activity = activity;
  }

  public static PopupWindow.OnDismissListener create(MyStoreActivity activity) {
    return new MyStoreActivityDismissListener(activity);
  }

  @Override
  public void onDismiss() {
    activity.onMorePopupDismiss();
  }
}
