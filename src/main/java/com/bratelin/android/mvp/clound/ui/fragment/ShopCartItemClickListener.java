/*
 * Sends a tap on a cart row to ShopCartListFragment.deleteItem, which passes that row's id and
 * position to the presenter.
 */
package com.bratelin.android.mvp.clound.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.b_2;

final class ShopCartItemClickListener implements b_2.a {
  private final ShopCartListFragment fragment;

  private ShopCartItemClickListener(ShopCartListFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2.a create(ShopCartListFragment fragment) {
    return new ShopCartItemClickListener(fragment);
  }

  @Override
  public void a(b_2 adapter, View view, int position) {
    fragment.deleteItem(position);
  }
}
