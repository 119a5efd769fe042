/*
 * Connects SwipeRecyclerView menu clicks to DynamicDeailsActivity: each listener wraps one
 * activity and forwards the row position, the clicked view and the menu index unchanged to
 * onMenuItemClick.
 */
package com.bratelin.android.mvp.dynamic.ui.activity;

import android.view.View;

import com.bratelin.android.widget.SwipeRecyclerView;

final class MenuItemClickListener implements SwipeRecyclerView.OnMenuItemClick {
  private final DynamicDeailsActivity activity;

  private MenuItemClickListener(DynamicDeailsActivity activity) {
    this.activity = activity;
  }

  public static SwipeRecyclerView.OnMenuItemClick create(DynamicDeailsActivity activity) {
    return new MenuItemClickListener(activity);
  }

  @Override
  public void onItemClick(int position, View view, int index) {
    DynamicDeailsActivity.onMenuItemClick(activity, position, view, index);
  }
}
