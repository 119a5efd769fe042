/*
 * Forwards every click, together with the clicked view, to MyStoreActivity.onWechatCircleClick.
 * The private constructor means instances come only from create.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.view.View;

final class MyStoreClickListener implements View.OnClickListener {
  private final MyStoreActivity activity;

  private MyStoreClickListener(MyStoreActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MyStoreActivity activity) {
    return new MyStoreClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onWechatCircleClick(view);
  }
}
