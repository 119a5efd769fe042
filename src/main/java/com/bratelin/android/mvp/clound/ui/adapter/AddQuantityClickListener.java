package com.bratelin.android.mvp.clound.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.bratelin.android.entity.resp.ShopCarListEntity;

/**
 * Item click listener for the incrementing button of a shopping cart item quantity.
 */
final class AddQuantityClickListener implements View.OnClickListener {

    private final ShopCarListAdapter adapter;
    private final TextView countView;
    private final ShopCarListEntity.ItemsBean item;

    private AddQuantityClickListener(
            ShopCarListAdapter adapter,
            TextView countView,
            ShopCarListEntity.ItemsBean item) {
        this.adapter = adapter;
        this.countView = countView;
        this.item = item;
    }

    /**
     * Factory method for creating new {@link AddQuantityClickListener}s.
     *
     * @param itemAdapter The {@link ShopCarListAdapter} for this view.
     * @param countView   The {@link TextView} that holds the item quantity in the cart.
     * @param item        The shopping cart item to change quantity.
     * @return A new {@link AddQuantityClickListener}.
     */
    public static View.OnClickListener create(
            ShopCarListAdapter itemAdapter, TextView countView, ShopCarListEntity.ItemsBean item) {

        return new AddQuantityClickListener(itemAdapter, countView, item);
    }

    @Override
    public void onClick(View view) {

        // The count view must hold a plain integer, or parseInt throws.
        int itemCount = Integer.parseInt(countView.getText().toString());

        itemCount++;

        // The listener receives +1, the change, not the new total.
        if (null != adapter.listener) {
            adapter.listener.onQuantityChanged(item.getId(), item.getBarcodeId(), item.getGoodsId(), 1);
        }

        // The view and the item are updated after the listener returns.
        countView.setText(String.valueOf(itemCount));
        item.setQty(itemCount);
    }
}
