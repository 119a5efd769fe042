/*
 * Fragment for the delivery-success screen that inflates a fixed layout and gets a
 * ReceivePresenter injected through DaggerOrderComponent, with an OrderCommentModule built on
 * itself as the view. Apart from that, the view callbacks b, c, d and setup do nothing, and
 * messages and intents are forwarded unchanged to the com.jess.arms.d helpers.
 */
package com.bratelin.android.mvp.order.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelin.android.R;
import com.bratelin.android.mvp.order.contract.ShippingContract;
import com.bratelin.android.mvp.order.component.DaggerOrderComponent;
import com.bratelin.android.mvp.order.di.factory.OrderCommentModule;
import com.bratelin.android.mvp.order.presentation.ReceivePresenter;

public class CommitDeliverySuccessFragment extends com.jess.arms.base.e<ReceivePresenter> implements ShippingContract.View2 {

    public CommitDeliverySuccessFragment() {
    }

    public static CommitDeliverySuccessFragment newInstance() {
        return new CommitDeliverySuccessFragment();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself.
        return inflater.inflate(R.layout.fragment_commit_delivery_success, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {

    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        // A fresh component is built on every call, with this fragment as the module's view, and
        // then injects the presenter field.
        DaggerOrderComponent
                .builder()
                .setAppComponent(appComponent)
                .setOrderModule(new OrderCommentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }

    @Override
    public void a(@NonNull String message) {
        // The message goes first to com.jess.arms.d.f.a and then to com.jess.arms.d.a.b, in that
        // order.
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }
}
