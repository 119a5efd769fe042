/*
 * Binds each row through the base class, then gives ordinary rows the listeners that start a drag.
 * Rows get these listeners only when the ItemTouchHelper field b is set and flag c is on. A
 * nonzero id in a limits the drag listener to that child view; otherwise the whole row gets the
 * long-click listener g.
 */
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.chad.library.R;

import java.util.List;

public abstract class a_2<T, K extends c_2> extends b_2<T, K> {

    protected ItemTouchHelper b;

    /**
     * Id of the child view that starts a drag; 0 lets the whole item view start it.
     */
    protected int a = 0;

    /**
     * Must be true, together with a non-null b, for bind to attach any drag listener.
     */
    protected boolean c = false;
    protected boolean d_4 = false;
    /**
     * Chooses the listener a dedicated drag child gets: long-click g when true, which is the
     * default, or touch f when false; the whole-row case always uses g.
     */
    protected boolean e_4 = true;

    protected View.OnTouchListener f;

    protected View.OnLongClickListener g;

    public a_2(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public void a(final K holder, int position) {
        super.a(holder, position);
        int viewType = holder.getItemViewType();
        // special rows of the adapter never get drag listeners
        if (b == null
                || !c
                || viewType == 546
                || viewType == 273
                || viewType == 1365
                || viewType == 819) {
            return;
        }

        // When the child b(a) is not found, the row is left with no drag listener at all rather
        // than falling back to the whole item view.
        if (a != 0) {
            final View draggableView = holder.b(a);
            if (draggableView == null) return;
            // The holder is stored on the view under the support tag id, so code that is handed
            // only the view can reach the holder.
            draggableView.setTag(R.id.BaseQuickAdapter_viewholder_support, holder);
            if (e_4) {
                draggableView.setOnLongClickListener(g);
            } else {
                draggableView.setOnTouchListener(f);
            }
        } else {
            holder.itemView.setTag(R.id.BaseQuickAdapter_viewholder_support, holder);
            holder.itemView.setOnLongClickListener(g);
        }
    }

    /**
     * The cast to K erases to c_2 at run time, so a holder of any other type fails here with
     * ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        a((K) holder, position);
    }

}
