/*
 * Adapts MyGroupMemberActivity to SwipeRecyclerView.OnMenuItemClick: each menu click in the list
 * is forwarded unchanged to the activity's onMenuItemClick, with its adapter position, menu view
 * and direction.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import android.view.View;

import com.bratelin.android.widget.SwipeRecyclerView;

final class MyGroupMemberMenuItemClick implements SwipeRecyclerView.OnMenuItemClick {
  private final MyGroupMemberActivity activity;

  private MyGroupMemberMenuItemClick(MyGroupMemberActivity activity) {
    this.activity = activity;
  }

  public static SwipeRecyclerView.OnMenuItemClick create(MyGroupMemberActivity activity) {
    return new MyGroupMemberMenuItemClick(activity);
  }

  @Override
  public void onItemClick(int adapterPosition, View menuView, int direction) {
    activity.onMenuItemClick(adapterPosition, menuView, direction);
  }
}
