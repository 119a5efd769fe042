/*
 * Shows the carrier, the tracking number and the trace list for the order id passed in the
 * "orderId" extra. On setup it asks the presenter for the track, or closes at once if there is no
 * id. The presenter answers through showDeliveryTrack, which parses the trace from a JSON string
 * with Gson and puts it in a fresh DeliveryTraceAdapter. b() and c() show and hide a blocking
 * progress dialog around the load.
 */
package com.bratelin.android.mvp.order.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.DeliveryEntity;
import com.bratelin.android.entity.resp.OrderDeliveryTrackEntity;
import com.bratelin.android.mvp.order.contract.DeliveryTrackContract;
import com.bratelin.android.mvp.order.component.OrderLogisticsComponentImpl;
import com.bratelin.android.mvp.order.di.factory.DeliveryTrackProvider;
import com.bratelin.android.mvp.order.presentation.OrderTrackPresenter;
import com.bratelin.android.mvp.order.ui.adapter.DeliveryTraceAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderLogisticsActivity extends com.jess.arms.base.b<OrderTrackPresenter> implements DeliveryTrackContract.View2 {

    @BindView(R.id.tv_transport_name)
    TextView tvTransportName;
    @BindView(R.id.tv_transport_num)
    TextView tvTransportNum;
    @BindView(R.id.rv_transpot_list)
    RecyclerView rvTranspotList;

    private MaterialDialog loadingDialog;
    private DeliveryTraceAdapter adapter;
    private String orderId;
    /**
     * Reused list backing the adapter; each result clears it before refilling, so repeated results
     * replace the trace instead of adding to it.
     */
    private List<DeliveryEntity> deliveries = new ArrayList<>();

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_order_logistics;
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        OrderLogisticsComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new DeliveryTrackProvider(this))
                .build()
                .inject(this);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra("orderId");
        }
        // A null or empty id closes the screen without any request.
        if (!TextUtils.isEmpty(orderId)) {
            mPresenter.loadOrderTrack(orderId);
        } else {
            d();
        }
    }

    @Override
    public void showDeliveryTrack(OrderDeliveryTrackEntity body) {
        // Only a result that has neither carrier code nor name counts as no data; the user sees a
        // message and the screen closes.
        if (TextUtils.isEmpty(body.getCompanyCode()) && TextUtils.isEmpty(body.getCompanyName())) {
            a("暂无物流信息");
            d();
        } else {
            tvTransportName.setText(body.getCompanyName());
            tvTransportNum.setText(body.getOutSID());
            // The trace events arrive as a JSON array inside a string field, not as parsed
            // objects.
            String json = body.getList();
            Gson gson = new Gson();
            // The TypeToken keeps the element type for Gson; a null JSON string gives a null list,
            // which the guard below turns into an empty trace.
            List<DeliveryEntity> list = gson.fromJson(json, new TypeToken<List<DeliveryEntity>>() {
            }.getType());
            deliveries.clear();
            if (list != null) {
                deliveries.addAll(list);
            }
            // A new adapter is built on every result and given the delivery status as its stage.
            adapter = new DeliveryTraceAdapter(R.layout.item_order_transport, deliveries);
            adapter.setStage(body.getDeliveryStatus());
            rvTranspotList.setLayoutManager(new LinearLayoutManager(this));
            rvTranspotList.setAdapter(adapter);
        }
    }

    @Override
    public void b() {
        // Non-cancelable indeterminate dialog, so the user waits until c() dismisses it.
        loadingDialog = new MaterialDialog.Builder(this)
                .cancelable(false)
                .title("提示")
                .content("请稍等...")
                .progress(true, 100)
                .show();
    }

    @Override
    public void c() {
        // Guards against c() being called before any dialog was shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        Toast.makeText(OrderLogisticsActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void d() {
        finish();
    }
}
