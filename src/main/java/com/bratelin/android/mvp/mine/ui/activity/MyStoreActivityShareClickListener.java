/*
 * Turns a view click into a call to MyStoreActivity.onShareClick with the clicked view. It holds
 * only the activity given to create.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.view.View;

final class MyStoreActivityShareClickListener implements View.OnClickListener {
  private final MyStoreActivity activity;

  private MyStoreActivityShareClickListener(MyStoreActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MyStoreActivity activity) {
    return new MyStoreActivityShareClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onShareClick(view);
  }
}
