/*
 * Handles the more popup's cancel-follow entry. It captures the list position and the information
 * id of the item the popup was opened for and, on click, passes them to
 * DynamicListFragment.onCancelFollowClick, which unfollows and closes the popup.
 */
package com.bratelin.android.mvp.dynamic.ui.fragment;

import android.view.View;

final class FollowClickListener implements View.OnClickListener {
  private final DynamicListFragment fragment;

  /**
   * Fixed at creation; the fragment creates a new listener each time the popup opens.
   */
  private final int position;

  private final String informationId;

  private FollowClickListener(DynamicListFragment fragment, int position, String informationId) {
    this.fragment = fragment;
    this.position = position;
    this.informationId = informationId;
  }

  public static View.OnClickListener create(DynamicListFragment fragment, int position,
      String informationId) {
    return new FollowClickListener(fragment, position, informationId);
  }

  @Override
  public void onClick(View view) {
    fragment.onCancelFollowClick(position, informationId);
  }
}
