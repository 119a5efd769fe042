/*
 * Adapts the b_2.a callback to DynamicDeailsActivity: each instance holds one activity and
 * forwards every a(adapter, view, position) call, unchanged, to the activity's static
 * onItemChildClick.
 */
package com.bratelin.android.mvp.dynamic.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.b_2;

final class ChildClickListener implements b_2.a {
  private final DynamicDeailsActivity activity;

  private ChildClickListener(DynamicDeailsActivity activity) {
    this.activity = activity;
  }

  public static b_2.a create(DynamicDeailsActivity activity) {
    return new ChildClickListener(activity);
  }

  @Override
  public void a(b_2 adapter, View view, int position) {
    DynamicDeailsActivity.onItemChildClick(activity, adapter, view, position);
  }
}
