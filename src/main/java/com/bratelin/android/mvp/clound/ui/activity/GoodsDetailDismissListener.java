/*
 * Dismiss adapter that calls the goods detail activity's dismissBg whenever its PopupWindow
 * closes. It is built through create.
 */
package com.bratelin.android.mvp.clound.ui.activity;

import android.widget.PopupWindow;

final class GoodsDetailDismissListener implements PopupWindow.OnDismissListener {
  private final CloundGoodsDetailActivity activity;

  private GoodsDetailDismissListener(CloundGoodsDetailActivity activity) {
    this.activity = activity;
  }

  public static PopupWindow.OnDismissListener create(CloundGoodsDetailActivity activity) {
    return new GoodsDetailDismissListener(activity);
  }

  @Override
  public void onDismiss() {
    activity.dismissBg();
  }
}
