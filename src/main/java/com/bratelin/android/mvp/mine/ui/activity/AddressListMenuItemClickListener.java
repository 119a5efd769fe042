/*
 * A single shared SwipeRecyclerView.OnMenuItemClick whose onItemClick has an empty body. Because
 * it holds no state, getInstance hands every caller the same instance, and menu taps lead to
 * nothing.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.view.View;

import com.bratelin.android.widget.SwipeRecyclerView;

final class AddressListMenuItemClickListener implements SwipeRecyclerView.OnMenuItemClick {
  private static final AddressListMenuItemClickListener INSTANCE = new AddressListMenuItemClickListener();

  private AddressListMenuItemClickListener() {
  }

  public static SwipeRecyclerView.OnMenuItemClick getInstance() {
    return INSTANCE;
  }

  @Override
  public void onItemClick(int position, View view, int menuPosition) {
  }
}
