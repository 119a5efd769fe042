/*
 * Turns a view click into a call to MyStoreActivity.onDeleteClick with the clicked view. It holds
 * only the activity given to create.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.view.View;

final class MyStoreActivityDeleteClickListener implements View.OnClickListener {
  private final MyStoreActivity activity;

  private MyStoreActivityDeleteClickListener(MyStoreActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MyStoreActivity activity) {
    return new MyStoreActivityDeleteClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onDeleteClick(view);
  }
}
