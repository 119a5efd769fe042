/*
 * Forwards a tap on a goods row's cart icon to the adapter's GoodsCartClickListener.onCartClick
 * with that row's position.
 */
package com.bratelin.android.mvp.mygroup.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

final class GoodsCartClickHandler implements View.OnClickListener {
    private final GroupGoodsListAdapter adapter;
    private final BaseViewHolder holder;

    private GoodsCartClickHandler(GroupGoodsListAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static View.OnClickListener create(GroupGoodsListAdapter adapter, BaseViewHolder holder) {
        return new GoodsCartClickHandler(adapter, holder);
    }

    @Override
    public void onClick(View v) {
        // Position comes from the holder at click time, so it reflects inserts or removals made
        // after the row was bound.
        adapter.listener.onCartClick(holder.getLayoutPosition());
    }
}
