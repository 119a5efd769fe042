/*
 * Displays a delivery text passed in as a fragment argument. newInstance stores the text under the
 * "delivery" key, and a(Bundle) reads it back and puts it into tvDelivery. a(appComponent) builds
 * a component with an OrderCacheModule around this fragment and injects the fragment with it. The
 * b, c and d overrides have empty bodies.
 */
package com.bratelin.android.mvp.order.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.e;
import com.jess.arms.d.f;
import com.bratelin.android.R;
import com.bratelin.android.mvp.order.contract.ReceiptContract;
import com.bratelin.android.mvp.order.component.CommitDeliveryComponentImpl;
import com.bratelin.android.mvp.order.di.factory.OrderCacheModule;
import com.bratelin.android.mvp.order.presentation.ReturnPresenter;

public class CommitDeliveryFragment extends e<ReturnPresenter> implements ReceiptContract.View2 {
    @BindView(R.id.tv_delivery)
    TextView tvDelivery;
    private String delivery;

    /**
     * 新建CommitDeliveryFragment
     *
     * @param delivery 要显示的快递信息
     */
    public static CommitDeliveryFragment newInstance(String delivery) {
        CommitDeliveryFragment fragment = new CommitDeliveryFragment();
        Bundle bundle = new Bundle();
        // This key must match the getString call in a(Bundle).
        bundle.putString("delivery", delivery);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_commit_delivery, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // Arguments must be set, as newInstance does; without them getArguments() returns null and
        // this line throws.
        delivery = getArguments().getString("delivery");
        tvDelivery.setText(delivery);
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        CommitDeliveryComponentImpl.builder()
                .appComponent(appComponent)
                .module(new OrderCacheModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void a(@NonNull Intent intent) {
        f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void d() {

    }

    /**
     * Left empty, unlike AgreeReturnsFragment's b(), so this fragment shows no progress dialog.
     */
    @Override
    public void b() {

    }

    @Override
    public void c() {

    }
}
