/*
 * Single shared popup dismiss listener. It posts false on the default EventBus under
 * TAG_DYNAMIC_LIST_ACTIVITY_VIEW_BG, the counterpart of the true that DynamicListFragment posts
 * before it shows its more popup.
 */
package com.bratelin.android.mvp.dynamic.ui.fragment;

import android.widget.PopupWindow;

import org.simple.eventbus.EventBus;

final class BackgroundResetListener implements PopupWindow.OnDismissListener {
  private static final BackgroundResetListener INSTANCE = new BackgroundResetListener();

  private BackgroundResetListener() {
  }

  public static PopupWindow.OnDismissListener instance() {
    return INSTANCE;
  }

  @Override
  public void onDismiss() {
    EventBus.getDefault().post(false, "TAG_DYNAMIC_LIST_ACTIVITY_VIEW_BG");
  }
}
