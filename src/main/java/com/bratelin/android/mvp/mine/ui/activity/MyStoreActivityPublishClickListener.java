/*
 * Turns a view click into a call to MyStoreActivity.onPublishClick with the clicked view. It holds
 * only the activity given to create.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.view.View;

final class MyStoreActivityPublishClickListener implements View.OnClickListener {
  private final MyStoreActivity activity;

  private MyStoreActivityPublishClickListener(MyStoreActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MyStoreActivity activity) {
    return new MyStoreActivityPublishClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onPublishClick(view);
  }
}
