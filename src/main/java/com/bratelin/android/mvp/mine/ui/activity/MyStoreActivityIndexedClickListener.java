/*
 * Fixes a position when it is created and passes that position, with the clicked view, to
 * MyStoreActivity.onMoreClick. Listeners made with different positions therefore report different
 * values for the same kind of click.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.view.View;

final class MyStoreActivityIndexedClickListener implements View.OnClickListener {
  private final MyStoreActivity activity;

  private final int position;

  private MyStoreActivityIndexedClickListener(MyStoreActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  public static View.OnClickListener create(MyStoreActivity activity, int position) {
    return new MyStoreActivityIndexedClickListener(activity,position);
  }

  @Override
  public void onClick(View view) {
    activity.onMoreClick(position, view);
  }
}
