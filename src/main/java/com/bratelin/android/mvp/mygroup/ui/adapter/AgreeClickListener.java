/*
 * Forwards a tap on a review row's agree control to the adapter's ReviewActionListener.onAgree
 * with that row's position.
 */
package com.bratelin.android.mvp.mygroup.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

final class AgreeClickListener implements View.OnClickListener {
    private final GroupReViewAdapter adapter;
    private final BaseViewHolder holder;

    private AgreeClickListener(GroupReViewAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static View.OnClickListener create(GroupReViewAdapter adapter, BaseViewHolder holder) {
        return new AgreeClickListener(adapter,holder);
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time rather than stored at bind time, so it stays correct
        // after rows above shift; setListener must already have run.
        adapter.listener.onAgree(holder.getLayoutPosition());
    }
}
