/* Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base, not served): BaseQuickAdapter under its
 * short name. Every item is shown with one layout and bound by the abstract a(holder, item); the list given is the one
 * shown, so callers change it and notify. Rows in order: one header row holding the header views, the items, one
 * footer row holding the footer views, and a load-more row; with no items an empty view, once set, is the only row.
 * The load-more row asks its listener for the next page when it is shown, and shows loading until the caller says the
 * page came (g) or that there are no more (f). Item clicks, long clicks and clicks on the children the holder named
 * go to their listeners with the item's index in the list; like the library, a row is bound to the item listeners that
 * the adapter has when the row is made. The special rows have the view types that the draggable
 * adapter a_2 checks. Some callers call the getters and setters by their full names (getData, setOnItemClickListener,
 * setOnLoadMoreListener) on this class itself: those are here too. */
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.R;

import java.util.ArrayList;
import java.util.List;

public abstract class b_2<T, K extends c_2> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int HEADER_VIEW = 273;
    public static final int LOADING_VIEW = 546;
    public static final int FOOTER_VIEW = 819;
    public static final int EMPTY_VIEW = 1365;

    private static final int LOAD_MORE_DEFAULT = 1;
    private static final int LOAD_MORE_LOADING = 2;
    private static final int LOAD_MORE_END = 4;

    protected Context mContext;
    protected List<T> mData;
    private final int layoutResId;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private FrameLayout emptyLayout;

    private a childClickListener;
    private b itemClickListener;
    private c itemLongClickListener;
    private d loadMoreListener;
    private boolean loadMoreEnabled;
    private int loadMoreStatus = LOAD_MORE_DEFAULT;
    private RecyclerView recyclerView;

    public b_2(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<>() : data;
    }

    /** convert: shows the item in its row. */
    protected abstract void a(K helper, T item);

    /** OnItemChildClickListener */
    public interface a {
        void a(b_2 adapter, View view, int position);
    }

    /** OnItemClickListener */
    public interface b {
        void b(b_2 adapter, View view, int position);
    }

    /** OnItemLongClickListener */
    public interface c {
        boolean a(b_2 adapter, View view, int position);
    }

    /** RequestLoadMoreListener */
    public interface d {
        void a();
    }

    /** setOnItemChildClickListener */
    public void a(a listener) {
        childClickListener = listener;
    }

    /** setOnItemClickListener */
    public void a(b listener) {
        itemClickListener = listener;
    }

    public void setOnItemClickListener(b listener) {
        a(listener);
    }

    /** setOnItemLongClickListener */
    public void a(c listener) {
        itemLongClickListener = listener;
    }

    /** setOnLoadMoreListener: turns loading more on. */
    public void a(d listener) {
        loadMoreListener = listener;
        loadMoreEnabled = true;
        loadMoreStatus = LOAD_MORE_DEFAULT;
    }

    /** setOnLoadMoreListener for the list that shows this adapter. */
    public void a(d listener, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        a(listener);
    }

    public void setOnLoadMoreListener(d listener) {
        a(listener);
    }

    public void setOnLoadMoreListener(d listener, RecyclerView recyclerView) {
        a(listener, recyclerView);
    }

    /** setEnableLoadMore */
    public void b(boolean enable) {
        int before = loadMoreCount();
        loadMoreEnabled = enable;
        int after = loadMoreCount();
        if (before == 1 && after == 0) {
            notifyItemRemoved(loadMoreRow());
        } else if (before == 0 && after == 1) {
            loadMoreStatus = LOAD_MORE_DEFAULT;
            notifyItemInserted(loadMoreRow());
        }
    }

    /** loadMoreComplete: the page came; the next one is asked for when the row shows again. */
    public void g() {
        loadMoreStatus = LOAD_MORE_DEFAULT;
        if (loadMoreCount() == 1) {
            notifyItemChanged(loadMoreRow());
        }
    }

    /** loadMoreEnd: there are no more pages. */
    public void f() {
        loadMoreStatus = LOAD_MORE_END;
        if (loadMoreCount() == 1) {
            notifyItemChanged(loadMoreRow());
        }
    }

    /** getData */
    public List<T> h() {
        return mData;
    }

    public List<T> getData() {
        return h();
    }

    /** addHeaderView */
    public int b(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        if (headerLayout.getChildCount() == 1) {
            notifyDataSetChanged();
        }
        return headerLayout.indexOfChild(header);
    }

    /** addFooterView */
    public int c(View footer) {
        if (footerLayout == null) {
            footerLayout = new LinearLayout(footer.getContext());
            footerLayout.setOrientation(LinearLayout.VERTICAL);
            footerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        footerLayout.addView(footer);
        if (footerLayout.getChildCount() == 1) {
            notifyDataSetChanged();
        }
        return footerLayout.indexOfChild(footer);
    }

    /** setEmptyView: shown instead of the rows while there are no items. */
    public void d(View empty) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(empty.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        emptyLayout.addView(empty);
        notifyDataSetChanged();
    }

    private int headerCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int footerCount() {
        return footerLayout == null || footerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int loadMoreCount() {
        return loadMoreListener != null && loadMoreEnabled && !mData.isEmpty() ? 1 : 0;
    }

    private int loadMoreRow() {
        return headerCount() + mData.size() + footerCount();
    }

    private boolean showsEmpty() {
        return emptyLayout != null && emptyLayout.getChildCount() > 0 && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (showsEmpty()) {
            return 1;
        }
        return headerCount() + mData.size() + footerCount() + loadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmpty()) {
            return EMPTY_VIEW;
        }
        int row = position - headerCount();
        if (row < 0) {
            return HEADER_VIEW;
        }
        if (row < mData.size()) {
            return 0;
        }
        return row - mData.size() < footerCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        switch (viewType) {
            case HEADER_VIEW:
                return a(detached(headerLayout));
            case FOOTER_VIEW:
                return a(detached(footerLayout));
            case EMPTY_VIEW:
                return a(detached(emptyLayout));
            case LOADING_VIEW:
                return a(LayoutInflater.from(mContext).inflate(R.layout.brvah_load_more, parent, false));
            default:
                final K holder = a(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
                // A row takes clicks only for a listener, so that without one the list (a swipe menu) gets the finger.
                if (itemClickListener != null) {
                    holder.itemView.setOnClickListener(v -> itemClickListener.b(this, v, holder.getLayoutPosition() - headerCount()));
                }
                if (itemLongClickListener != null) {
                    holder.itemView.setOnLongClickListener(v -> itemLongClickListener.a(this, v, holder.getLayoutPosition() - headerCount()));
                }
                return holder;
        }
    }

    private static View detached(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /** createBaseViewHolder: every caller's holder type is c_2 or BaseViewHolder, so it is a BaseViewHolder. */
    @SuppressWarnings("unchecked")
    protected K a(View view) {
        BaseViewHolder holder = new BaseViewHolder(view);
        holder.adapter = this;
        return (K) holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        a((K) holder, position);
    }

    /** onBindViewHolder */
    public void a(K holder, int position) {
        switch (holder.getItemViewType()) {
            case LOADING_VIEW:
                showLoadMore(holder.itemView);
                break;
            case HEADER_VIEW:
            case FOOTER_VIEW:
            case EMPTY_VIEW:
                break;
            default:
                a(holder, mData.get(position - headerCount()));
        }
    }

    /** The load-more row is shown: a page is asked for unless one is coming or there are no more. */
    private void showLoadMore(View row) {
        if (loadMoreStatus == LOAD_MORE_DEFAULT && loadMoreListener != null) {
            loadMoreStatus = LOAD_MORE_LOADING;
            final d listener = loadMoreListener;
            if (recyclerView != null) {
                recyclerView.post(listener::a);
            } else {
                row.post(listener::a);
            }
        }
        row.findViewById(R.id.brvah_loading).setVisibility(loadMoreStatus == LOAD_MORE_LOADING ? View.VISIBLE : View.GONE);
        row.findViewById(R.id.brvah_load_end).setVisibility(loadMoreStatus == LOAD_MORE_END ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            // The header, footer, empty and load-more rows take a whole line of the grid.
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == 0 ? 1 : grid.getSpanCount();
                }
            });
        }
    }

    /** A child that the holder named was clicked. */
    void childClicked(c_2 holder, View view) {
        if (childClickListener != null) {
            childClickListener.a(this, view, holder.getLayoutPosition() - headerCount());
        }
    }
}
