/*
 * Binds the order-tab screen's search icon, title bar, tab strip and pager into the activity's
 * fields and sends taps on the search icon to its no-argument onViewClicked. unbind clears those
 * fields, detaches the listener and throws if it is called again.
 */
package com.bratelin.android.mvp.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;
import com.bratelin.android.widget.TooBarLayout;

public class OrderGroupActivity_ViewBinding implements Unbinder {
    private OrderGroupActivity target;

    /**
     * Search icon kept here so unbind can remove its listener after the activity's field is
     * nulled.
     */
    private View viewSearch;

    @UiThread
    public OrderGroupActivity_ViewBinding(final OrderGroupActivity target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the field and the click handler, so a missing id fails with
        // a message naming both.
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onViewClicked'");
        target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no view, since the search icon is the only view routed to it.
                target.onViewClicked();
            }
        });
        target.mTblTitle = Utils.findRequiredViewAsType(source, R.id.tbl_title, "field 'mTblTitle'", TooBarLayout.class);
        target.mTlLayout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'mTlLayout'", TabLayout.class);
        target.mVpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'mVpPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderGroupActivity target = this.target;
        // Repeated unbind calls throw here once the target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvSearch = null;
        target.mTblTitle = null;
        target.mTlLayout = null;
        target.mVpPager = null;

        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
