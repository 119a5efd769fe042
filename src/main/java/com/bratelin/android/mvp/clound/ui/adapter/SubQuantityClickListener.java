package com.bratelin.android.mvp.clound.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.bratelin.android.entity.resp.ShopCarListEntity;

/**
 * Item click listener for the decrementing button of a shopping cart item quantity.
 */
final class SubQuantityClickListener implements View.OnClickListener {

    private final ShopCarListAdapter adapter;
    private final TextView countView;
    private final ShopCarListEntity.ItemsBean item;

    private SubQuantityClickListener(
            ShopCarListAdapter adapter,
            TextView countView,
            ShopCarListEntity.ItemsBean item) {
        this.adapter = adapter;
        this.countView = countView;
        this.item = item;
    }

    /**
     * Factory method for creating new {@link SubQuantityClickListener}s.
     *
     * @param itemAdapter The {@link ShopCarListAdapter} for this view.
     * @param countView   The {@link TextView} that holds the item quantity in the cart.
     * @param item   The shopping cart item to change quantity.
     * @return A new {@link SubQuantityClickListener}.
     */
    public static View.OnClickListener create(
            ShopCarListAdapter itemAdapter, TextView countView, ShopCarListEntity.ItemsBean item) {

        return new SubQuantityClickListener(itemAdapter, countView, item);
    }

    @Override
    public void onClick(View view) {

        // The count view must hold a plain integer, or parseInt throws.
        int itemCount = Integer.parseInt(countView.getText().toString());
        // The quantity never goes below 1. At 1 the listener is not called and the same value is
        // written back.
        if (itemCount > 1) {
            itemCount--;
            if (null != adapter.listener) {
                // The listener receives -1, the change, not the new total.
                adapter.listener.onQuantityChanged(item.getId(), item.getBarcodeId(), item.getGoodsId(), -1);
            }
        }
        countView.setText(String.valueOf(itemCount));
        item.setQty(itemCount);
    }
}
