/*
 * Adapts a PopupWindow dismissal into a call on MyGroupShopFragment: create wraps the fragment,
 * and each onDismiss passes it to the fragment's static access$1000 method.
 */
package com.bratelin.android.mvp.mygroup.ui.fragment;

import android.widget.PopupWindow;

final class MyGroupShopDismissListener implements PopupWindow.OnDismissListener {
  private final MyGroupShopFragment fragment;

  private MyGroupShopDismissListener(MyGroupShopFragment fragment) {
    this.fragment = fragment;
  }

  public static PopupWindow.OnDismissListener create(MyGroupShopFragment fragment) {
    return new MyGroupShopDismissListener(fragment);
  }

  @Override
  public void onDismiss() {
    MyGroupShopFragment.access$1000(fragment);
  }
}
