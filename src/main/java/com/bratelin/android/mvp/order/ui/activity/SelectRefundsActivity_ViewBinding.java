/*
 * Binds SelectRefundsActivity's two option rows. The constructor looks up each row in the source
 * view, stores it in its field and sends its clicks to onViewClicked(View). unbind clears the
 * fields and listeners and may run only once.
 */
package com.bratelin.android.mvp.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class SelectRefundsActivity_ViewBinding implements Unbinder {
    private SelectRefundsActivity target;

    /**
     * Held only so that unbind can detach the listeners.
     */
    private View viewRefundsWithGoods;
    private View viewRefundsWithoutGoods;

    @UiThread
    public SelectRefundsActivity_ViewBinding(final SelectRefundsActivity target, View source) {
        this.target = target;

        View view;
        // Each row is looked up as a plain view and then cast to LinearLayout for the field. A
        // missing id or a wrong type throws, with the quoted text in the message.
        view = Utils.findRequiredView(source, R.id.ll_refunds_with_goods, "field 'llRefundsWithGoods' and method 'onViewClicked'");
        target.llRefundsWithGoods = Utils.castView(view, R.id.ll_refunds_with_goods, "field 'llRefundsWithGoods'", LinearLayout.class);
        viewRefundsWithGoods = view;
        // The debouncing listener drops a click that arrives before the previous click's reset has
        // run, which guards against one quick double tap starting RefundActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_refunds_without_goods, "field 'llRefundsWithoutGoods' and method 'onViewClicked'");
        target.llRefundsWithoutGoods = Utils.castView(view, R.id.ll_refunds_without_goods, "field 'llRefundsWithoutGoods'", LinearLayout.class);
        viewRefundsWithoutGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        SelectRefundsActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRefundsWithGoods = null;
        target.llRefundsWithoutGoods = null;

        // Listeners are detached before the references are nulled, because these fields are the
        // only way left to reach the views.
        viewRefundsWithGoods.setOnClickListener(null);
        viewRefundsWithGoods = null;
        viewRefundsWithoutGoods.setOnClickListener(null);
        viewRefundsWithoutGoods = null;
    }
}
