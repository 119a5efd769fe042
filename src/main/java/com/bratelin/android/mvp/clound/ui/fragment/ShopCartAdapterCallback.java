/*
 * Relays a quantity change on a cart row from ShopCarListAdapter to
 * ShopCartListFragment.changeItemQuantity, which picks the add or update presenter call by page
 * type.
 */
package com.bratelin.android.mvp.clound.ui.fragment;

import com.bratelin.android.mvp.clound.ui.adapter.ShopCarListAdapter;

final class ShopCartAdapterCallback implements ShopCarListAdapter.QuantityChangeListener {
  private final ShopCartListFragment fragment;

  private ShopCartAdapterCallback(ShopCartListFragment fragment) {
    this.fragment = fragment;
  }

  public static ShopCarListAdapter.QuantityChangeListener create(ShopCartListFragment fragment) {
    return new ShopCartAdapterCallback(fragment);
  }


    @Override
    public void onQuantityChanged(String id, String spec, String productId, int count) {
        // The local totals are not recomputed here; they change only through selection taps,
        // select-all, a new list or a row removal.
        fragment.changeItemQuantity(id, spec, productId, count);
    }


}
