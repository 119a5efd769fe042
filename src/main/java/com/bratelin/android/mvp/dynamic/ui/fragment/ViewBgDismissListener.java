/*
 * Dismiss listener for the share popup that hides the fragment's mViewBg, undoing the VISIBLE set
 * in showSharePopup; it reads the field directly, so the views must still be bound when the popup
 * closes.
 */
package com.bratelin.android.mvp.dynamic.ui.fragment;

import android.view.View;
import android.widget.PopupWindow;

final class ViewBgDismissListener implements PopupWindow.OnDismissListener {
  private final DynamicListFragment fragment;

  private ViewBgDismissListener(DynamicListFragment fragment) {
    this.fragment = fragment;
  }

  public static PopupWindow.OnDismissListener create(DynamicListFragment fragment) {
    return new ViewBgDismissListener(fragment);
  }

  @Override
  public void onDismiss() {
    fragment.mViewBg.setVisibility(View.GONE);
  }
}
