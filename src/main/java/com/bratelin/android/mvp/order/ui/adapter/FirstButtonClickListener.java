/*
 * Forwards clicks on an order row's first button to the adapter's listener field, which is read at
 * click time, so a click does nothing while that field is null.
 */
package com.bratelin.android.mvp.order.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

final class FirstButtonClickListener implements View.OnClickListener {
    private final OrderListAdapter adapter;
    private final BaseViewHolder item;
    private final int position;
    private FirstButtonClickListener(OrderListAdapter adapter, BaseViewHolder item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
    public static View.OnClickListener create(OrderListAdapter adapter, BaseViewHolder item, int position) {
        return new FirstButtonClickListener(adapter,item, position);
    }
    @Override public void onClick(View view) {
        if(adapter.listener != null){
            // The row index comes from the holder at the moment of the click, while position is
            // fixed at creation; OrderListAdapter passes the order flag there.
            adapter.listener.onFirstButtonClick(item.getLayoutPosition(),position);
        }
    }
}
