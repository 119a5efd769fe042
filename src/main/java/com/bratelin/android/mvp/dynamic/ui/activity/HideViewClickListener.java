/*
 * Stateless click listener shared through one static instance; every click passes the clicked view
 * to the static DynamicDeailsActivity.onHideViewClick.
 */
package com.bratelin.android.mvp.dynamic.ui.activity;

import android.view.View;

final class HideViewClickListener implements View.OnClickListener {
  private static final HideViewClickListener INSTANCE = new HideViewClickListener();

  private HideViewClickListener() {
  }

  public static View.OnClickListener instance() {
    return INSTANCE;
  }

  @Override
  public void onClick(View view) {
    DynamicDeailsActivity.onHideViewClick(view);
  }
}
