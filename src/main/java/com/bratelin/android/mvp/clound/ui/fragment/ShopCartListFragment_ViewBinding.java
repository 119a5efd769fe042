/*
 * Binds the cart fragment's price text, list, refresh layout and settle button from the layout by
 * id, and wires the settle button's clicks to onViewClicked. The button view is also kept in
 * settleButton, so unbind can remove its listener after clearing the fragment's fields. Calling
 * unbind a second time throws.
 */
package com.bratelin.android.mvp.clound.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;

public class ShopCartListFragment_ViewBinding implements Unbinder {
    private ShopCartListFragment target;

    /**
     * Held so that unbind can detach the click listener from the same view.
     */
    private View settleButton;

    @UiThread
    public ShopCartListFragment_ViewBinding(final ShopCartListFragment target, View source) {
        this.target = target;

        target.tvShopcarPrice = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_price, "field 'tvShopcarPrice'", TextView.class);
        target.shopcarList = Utils.findRequiredViewAsType(source, R.id.shopcar_list, "field 'shopcarList'", RecyclerView.class);
        target.shopcarRefresh = Utils.findRequiredViewAsType(source, R.id.shopcar_refresh, "field 'shopcarRefresh'", RecyclerRefreshLayout.class);
        View view;
        // The lookup is split in two: the untyped view takes the listener and the cast one fills
        // tvBtnSettle. The description names both the field and the method for the error raised
        // when the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_btn_settle, "field 'tvBtnSettle' and method 'onViewClicked'");
        target.tvBtnSettle = Utils.castView(view, R.id.tv_btn_settle, "field 'tvBtnSettle'", TextView.class);
        settleButton = view;
        // DebouncingOnClickListener collapses rapid repeat taps into one call, so a double tap
        // does not open two order screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the captured constructor argument, not this.target, which unbind sets to
                // null.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopCartListFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvShopcarPrice = null;
        target.shopcarList = null;
        target.shopcarRefresh = null;
        target.tvBtnSettle = null;

        // Removing the listener drops the view's reference to the anonymous class and the fragment
        // it captured.
        settleButton.setOnClickListener(null);
        settleButton = null;
    }
}
