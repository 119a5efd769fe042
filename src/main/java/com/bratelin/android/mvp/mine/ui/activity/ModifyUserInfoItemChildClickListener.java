/*
 * Adapts a b_2.b callback to ModifyUserInfoActivity.onItemChildClick, adding a position that is
 * fixed when the listener is created.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.b_2;

final class ModifyUserInfoItemChildClickListener implements b_2.b {
  private final ModifyUserInfoActivity activity;

  private final int position;

  private ModifyUserInfoItemChildClickListener(ModifyUserInfoActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  public static b_2.b create(ModifyUserInfoActivity activity,
      int position) {
    return new ModifyUserInfoItemChildClickListener(activity,position);
  }

  @Override
  public void b(b_2 adapter, View view, int position) {
    // The captured position goes first and the callback's own position last, so the activity
    // receives both values.
    activity.onItemChildClick(this.position, adapter, view, position);
  }
}
