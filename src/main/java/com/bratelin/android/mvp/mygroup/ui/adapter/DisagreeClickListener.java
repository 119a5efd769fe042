/*
 * Forwards a tap on a review row's disagree control to the adapter's
 * ReviewActionListener.onDisagree with that row's position.
 */
package com.bratelin.android.mvp.mygroup.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

final class DisagreeClickListener implements View.OnClickListener {
    private final GroupReViewAdapter adapter;
    private final BaseViewHolder holder;

    private DisagreeClickListener(GroupReViewAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static View.OnClickListener create(GroupReViewAdapter adapter, BaseViewHolder holder) {
        return new DisagreeClickListener(adapter,holder);
    }

    @Override
    public void onClick(View v) {
        // Reads adapter.listener and the layout position only when clicked, so a listener set
        // after binding still receives the call.
        adapter.listener.onDisagree(holder.getLayoutPosition());
    }
}
