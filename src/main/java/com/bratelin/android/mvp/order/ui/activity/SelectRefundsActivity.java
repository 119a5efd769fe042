/*
 * Lets the user pick one of two refund kinds for an order and opens RefundActivity with that
 * choice. A click on the ll_refunds_with_goods row sets refundType to 2, and a click on the other
 * row sets it to 1. It then copies memberOrderId, orderId and refund_qty from this screen's own
 * launching intent and adds status 1. The loading hooks and the setup hook have empty bodies, and
 * d() finishes the screen.
 */
package com.bratelin.android.mvp.order.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelin.android.R;
import com.bratelin.android.mvp.order.contract.ExchangeContract;
import com.bratelin.android.mvp.order.component.SelectRefundsComponentImpl;
import com.bratelin.android.mvp.order.di.factory.OrderLogisticsModule;
import com.bratelin.android.mvp.order.presentation.ExchangePresenter;

public class SelectRefundsActivity extends com.jess.arms.base.b<ExchangePresenter> implements ExchangeContract.View2 {

    @BindView(R.id.ll_refunds_with_goods)
    LinearLayout llRefundsWithGoods;
    @BindView(R.id.ll_refunds_without_goods)
    LinearLayout llRefundsWithoutGoods;

    /**
     * Default 1. Each click on a bound row overwrites it before it is sent, so the value from an
     * earlier click does not carry into the next intent.
     */
    private int refundType = 1;


    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_select_refunds;
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    /**
     * Builds the component with an OrderLogisticsModule for this view and injects this activity.
     */
    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        SelectRefundsComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new OrderLogisticsModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void b() {

    }

    @Override
    public void b(Bundle savedInstanceState) {

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {
        this.finish();
    }

    @OnClick({R.id.ll_refunds_with_goods, R.id.ll_refunds_without_goods})
    public void onViewClicked(View view) {
        Intent intent = new Intent(this, RefundActivity.class);
        switch (view.getId()) {
            case R.id.ll_refunds_with_goods:
                refundType = 2;
                break;
            case R.id.ll_refunds_without_goods:
                refundType = 1;
                break;
            default:
        }
        intent.putExtra("refund_type", refundType);
        // The ids and quantity come from the intent that opened this screen; a missing quantity
        // becomes 0.
        intent.putExtra("memberOrderId", getIntent().getStringExtra("memberOrderId"));
        intent.putExtra("orderId", getIntent().getStringExtra("orderId"));
        intent.putExtra("refund_qty", getIntent().getIntExtra("refund_qty", 0));
        // Status 1 makes RefundActivity offer refundWithGoodsCauses for type 1 and generalCauses
        // for type 2.
        intent.putExtra("status", 1);
        a(intent);
    }
}
