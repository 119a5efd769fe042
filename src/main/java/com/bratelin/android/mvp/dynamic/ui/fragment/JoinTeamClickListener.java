/*
 * Handles the more popup's join-team entry by capturing a group id and, on click, passing it to
 * DynamicListFragment.onJoinTeamClick, which sends the join request and closes the popup.
 */
package com.bratelin.android.mvp.dynamic.ui.fragment;

import android.view.View;

final class JoinTeamClickListener implements View.OnClickListener {
  private final DynamicListFragment fragment;

  private final String groupId;

  private JoinTeamClickListener(DynamicListFragment fragment, String groupId) {
    this.fragment = fragment;
    this.groupId = groupId;
  }

  public static View.OnClickListener create(DynamicListFragment fragment, String groupId) {
    return new JoinTeamClickListener(fragment, groupId);
  }

  @Override
  public void onClick(View view) {
    fragment.onJoinTeamClick(groupId);
  }
}
