/* Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base, not served): BaseViewHolder under its short
 * name. It finds the row's child views once and keeps them, sets texts, and makes a child report its clicks to the
 * adapter's item child click listener. */
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class c_2 extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    /** The adapter that made this holder, set when it is created. */
    b_2 adapter;

    public c_2(View view) {
        super(view);
    }

    /** getView */
    @SuppressWarnings("unchecked")
    public <V extends View> V b(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    /** setText */
    public c_2 a(int viewId, CharSequence value) {
        TextView view = b(viewId);
        view.setText(value);
        return this;
    }

    /** addOnClickListener: clicks on this child go to the adapter's item child click listener. */
    public c_2 a(int viewId) {
        View view = b(viewId);
        if (view != null) {
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(v -> {
                if (adapter != null) {
                    adapter.childClicked(this, v);
                }
            });
        }
        return this;
    }
}
