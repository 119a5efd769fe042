/*
 * Adapts a HomeFragment to View.OnClickListener: every click passes the fragment and the clicked
 * view to the static HomeFragment.handleClick.
 */
package com.bratelin.android.mvp.common.ui.fragment;

import android.view.View;

final class HomeFragmentClickListener implements View.OnClickListener {
  private final HomeFragment fragment;

  private HomeFragmentClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeFragment fragment) {
    return new HomeFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    HomeFragment.handleClick(fragment, view);
  }
}
