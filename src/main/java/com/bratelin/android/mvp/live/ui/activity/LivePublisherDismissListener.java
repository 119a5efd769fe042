/*
 * Holds one shared, stateless PopupWindow dismiss callback, returned by getInstance, that forwards
 * each dismissal to the static LivePublisherActivity.onPopupDismissed and keeps no activity
 * reference.
 */
package com.bratelin.android.mvp.live.ui.activity;

import android.widget.PopupWindow;

final class LivePublisherDismissListener implements PopupWindow.OnDismissListener {

  private static final LivePublisherDismissListener INSTANCE = new LivePublisherDismissListener();

  private LivePublisherDismissListener() {}

  public static PopupWindow.OnDismissListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onDismiss() {
    LivePublisherActivity.onPopupDismissed();
  }
}
