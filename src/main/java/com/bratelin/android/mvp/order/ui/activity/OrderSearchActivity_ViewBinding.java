/*
 * Binds OrderSearchActivity's search field, result list and back icon. The constructor looks up
 * each view in the source view and sends back-icon clicks to onViewClicked. unbind later nulls
 * those fields and detaches the listener.
 */
package com.bratelin.android.mvp.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

/**
 * Holds the activity's views and the back icon's listener from construction until unbind; one
 * instance serves one activity.
 */
public class OrderSearchActivity_ViewBinding implements Unbinder {
    private OrderSearchActivity target;
    private View viewIvBack;

    @UiThread
    public OrderSearchActivity_ViewBinding(final OrderSearchActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the layout lacks the id, and the quoted text names the field
        // in that error.
        target.etSearchKey = Utils.findRequiredViewAsType(source, R.id.et_search_key, "field 'etSearchKey'", EditText.class);
        target.rvSearchOrder = Utils.findRequiredViewAsType(source, R.id.rv_search_order, "field 'rvSearchOrder'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        // The debouncing listener drops a click that arrives before the previous click's reset has
        // run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearchKey = null;
        target.rvSearchOrder = null;

        // Detaching the listener ends the anonymous listener's hold on the activity, which it
        // reaches through target.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
