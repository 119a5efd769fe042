/* Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base, not served): BaseItemDraggableAdapter under
 * its full name. Its callers show lists with it, hand it BaseQuickAdapter listeners and start no drag, so it is a
 * BaseQuickAdapter and adds nothing; the adapter that can drag rows is a_2. */
package com.chad.library.adapter.base;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
