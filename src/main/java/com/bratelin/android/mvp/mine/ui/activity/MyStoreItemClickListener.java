/*
 * A click listener tied to one MyStoreActivity and to the position given to create. Each click
 * calls onEditItemClick with that stored position and the clicked view, so each item position
 * needs its own instance.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.view.View;

final class MyStoreItemClickListener implements View.OnClickListener {
  private final MyStoreActivity activity;

  private final int position;

  private MyStoreItemClickListener(MyStoreActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  public static View.OnClickListener create(MyStoreActivity activity, int position) {
    return new MyStoreItemClickListener(activity, position);
  }

  @Override
  public void onClick(View view) {
    activity.onEditItemClick(position, view);
  }
}
