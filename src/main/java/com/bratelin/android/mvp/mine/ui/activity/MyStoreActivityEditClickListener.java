/*
 * Turns a view click into a call to MyStoreActivity.onEditClick with the clicked view. It holds
 * only the activity given to create.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.view.View;

final class MyStoreActivityEditClickListener implements View.OnClickListener {
  private final MyStoreActivity activity;

  private MyStoreActivityEditClickListener(MyStoreActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MyStoreActivity activity) {
    return new MyStoreActivityEditClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onEditClick(view);
  }
}
