/*
 * Binds the order-detail screen's views into the activity's fields by resource id and sends taps
 * on five of them (the two talk rows, the refunds row, the logistics row and the call-phone text)
 * to the activity's single onViewClicked(View). The constructor needs the inflated layout, because
 * each required lookup throws if an id is missing or has the wrong type. The five clickable views
 * are also kept here, so that unbind can detach their listeners after it has cleared the
 * activity's fields. unbind works once and throws on any later call.
 */
package com.bratelin.android.mvp.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, held until unbind; null afterwards marks the bindings as cleared.
     */
    private OrderDetailActivity target;

    /**
     * Clickable views kept apart from the activity's fields, so unbind can still reach them to
     * remove their listeners after those fields are nulled.
     */
    private View viewTalkKefu;
    private View viewTalkPhone;
    private View viewRefunds;
    private View viewWuliuDetail;
    private View viewCallPhone;

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable lookup: the same view fills the field, is remembered for
        // unbind and gets the listener.
        View view;
        // A missing id or a view of another type throws here, and the quoted field name appears in
        // the error.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvTransportInfo = Utils.findRequiredViewAsType(source, R.id.tv_transport_info, "field 'tvTransportInfo'", TextView.class);
        target.tvTransportDate = Utils.findRequiredViewAsType(source, R.id.tv_transport_date, "field 'tvTransportDate'", TextView.class);
        target.llGoodsList = Utils.findRequiredViewAsType(source, R.id.ll_goods_list, "field 'llGoodsList'", LinearLayout.class);
        target.tvOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'tvOrderTotal'", TextView.class);
        target.tvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        // The description names both the field and the handler, so an error for this id points at
        // both.
        view = Utils.findRequiredView(source, R.id.ll_talk_kefu, "field 'llTalkKefu' and method 'onViewClicked'");
        target.llTalkKefu = Utils.castView(view, R.id.ll_talk_kefu, "field 'llTalkKefu'", LinearLayout.class);
        viewTalkKefu = view;
        // Butter Knife's debouncing listener drops a further click that comes before the previous
        // one has been handled, so one tap cannot open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five clickable views call this same handler, so it has to tell them apart by
                // v's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_talk_phone, "field 'llTalkPhone' and method 'onViewClicked'");
        target.llTalkPhone = Utils.castView(view, R.id.ll_talk_phone, "field 'llTalkPhone'", LinearLayout.class);
        viewTalkPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_refunds, "field 'llRefunds' and method 'onViewClicked'");
        target.llRefunds = Utils.castView(view, R.id.ll_refunds, "field 'llRefunds'", LinearLayout.class);
        viewRefunds = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Status icon and text are bound only as fields and take no click listener.
        target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_wuliu_detail, "field 'llWuliuDetail' and method 'onViewClicked'");
        target.llWuliuDetail = Utils.castView(view, R.id.ll_wuliu_detail, "field 'llWuliuDetail'", LinearLayout.class);
        viewWuliuDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The refund rows are plain fields with no listener, unlike llRefunds above.
        target.llRefundDeal = Utils.findRequiredViewAsType(source, R.id.ll_refund_deal, "field 'llRefundDeal'", LinearLayout.class);
        target.llRefundList = Utils.findRequiredViewAsType(source, R.id.ll_refund_list, "field 'llRefundList'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone' and method 'onViewClicked'");
        target.tvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
        viewCallPhone = view;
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
        OrderDetailActivity target = this.target;
        // A second unbind, or one after the bindings are cleared, throws instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above fails fast if unbind is called again.
        this.target = null;

        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvTransportInfo = null;
        target.tvTransportDate = null;
        target.llGoodsList = null;
        target.tvOrderTotal = null;
        target.tvOrderTotalPrice = null;
        target.tvOrderTime = null;
        target.tvOrderId = null;
        target.llTalkKefu = null;
        target.llTalkPhone = null;
        target.llRefunds = null;
        target.ivOrderStatus = null;
        target.tvOrderStatus = null;
        target.llWuliuDetail = null;
        target.llRefundDeal = null;
        target.llRefundList = null;
        target.tvCallPhone = null;

        // Each listener is removed through the remembered view, because the activity's own fields
        // are already null at this point.
        viewTalkKefu.setOnClickListener(null);
        viewTalkKefu = null;
        viewTalkPhone.setOnClickListener(null);
        viewTalkPhone = null;
        viewRefunds.setOnClickListener(null);
        viewRefunds = null;
        viewWuliuDetail.setOnClickListener(null);
        viewWuliuDetail = null;
        viewCallPhone.setOnClickListener(null);
        viewCallPhone = null;
    }
}
