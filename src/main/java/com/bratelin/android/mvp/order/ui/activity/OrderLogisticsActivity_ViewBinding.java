/*
 * Binds the logistics screen's carrier name, tracking number and trace list views into the
 * activity. There are no click handlers, so unbind only clears those three fields, and it throws
 * if called twice.
 */
package com.bratelin.android.mvp.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class OrderLogisticsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which the guard in unbind uses to catch a second call.
     */
    private OrderLogisticsActivity target;

    @UiThread
    public OrderLogisticsActivity_ViewBinding(OrderLogisticsActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view is of
        // another type.
        target.tvTransportName = Utils.findRequiredViewAsType(source, R.id.tv_transport_name, "field 'tvTransportName'", TextView.class);
        target.tvTransportNum = Utils.findRequiredViewAsType(source, R.id.tv_transport_num, "field 'tvTransportNum'", TextView.class);
        target.rvTranspotList = Utils.findRequiredViewAsType(source, R.id.rv_transpot_list, "field 'rvTranspotList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderLogisticsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the activity is no longer held even if a later line were to fail.
        this.target = null;

        target.tvTransportName = null;
        target.tvTransportNum = null;
        target.rvTranspotList = null;
    }
}
