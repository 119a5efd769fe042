/* Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base, not served): BaseQuickAdapter under its
 * full name, the same adapter. Items are shown by convert; its listeners are given this adapter as a BaseQuickAdapter
 * (a, b, c: item child click, item click, item long click; OnItemClickListener; RequestLoadMoreListener). */
package com.chad.library.adapter.base;

import android.view.View;

import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends b_2<T, K> {
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    protected abstract void convert(K helper, T item);

    @Override
    protected void a(K helper, T item) {
        convert(helper, item);
    }

    /** OnItemChildClickListener */
    public interface a {
        void a(BaseQuickAdapter adapter, View view, int position);
    }

    /** OnItemClickListener */
    public interface b {
        void b(BaseQuickAdapter adapter, View view, int position);
    }

    /** OnItemLongClickListener */
    public interface c {
        boolean a(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener extends d {
        void onLoadMoreRequested();

        @Override
        default void a() {
            onLoadMoreRequested();
        }
    }

    public void a(a listener) {
        a((b_2.a) (adapter, view, position) -> listener.a(this, view, position));
    }

    public void a(b listener) {
        a((b_2.b) (adapter, view, position) -> listener.b(this, view, position));
    }

    public void a(c listener) {
        a((b_2.c) (adapter, view, position) -> listener.a(this, view, position));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        a((b_2.b) (adapter, view, position) -> listener.onItemClick(this, view, position));
    }
}
