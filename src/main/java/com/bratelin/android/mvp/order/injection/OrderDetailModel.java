/*
 * Provides OrderDetailContract.Model's three calls: an order detail from OrderApi, and a refund
 * list and a refund cancellation from RefundOrderApi. Each API is obtained from the inherited
 * mRepositoryManager when the method runs. Params maps are forwarded unchanged with
 * Constants.textOne as the first argument, and results are returned as the APIs' Observables.
 */
package com.bratelin.android.mvp.order.injection;

import android.app.Application;

import com.bratelin.android.api.OrderApi;
import com.bratelin.android.api.RefundOrderApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.OrderDetailEntity;
import com.bratelin.android.entity.resp.RefundOrderDetailEntity;
import com.bratelin.android.mvp.order.contract.OrderDetailContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * ================================================
 * Model 层
 * <p>
 *
 *
 */

public class OrderDetailModel extends com.jess.arms.c.a implements OrderDetailContract.Model {
    private com.google.gson.Gson gson;
    private Application application;

    public OrderDetailModel(com.jess.arms.b.f repositoryManager, com.google.gson.Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;

    }

    @Override
    public Observable<BaseJson<OrderDetailEntity>> fetchOrderDetail(HashMap<String, String> params) {
        return mRepositoryManager.a(OrderApi.class).getFrontOrderDetail(Constants.textOne,params);
    }

    @Override
    public Observable<BaseJson<List<RefundOrderDetailEntity>>> fetchRefundList(HashMap<String, String> params) {
        // Unlike fetchOrderDetail, this call goes to RefundOrderApi, and its payload is a List of
        // RefundOrderDetailEntity.
        return mRepositoryManager.a(RefundOrderApi.class).getRefundOrderList(Constants.textOne,params);
    }

    @Override
    public Observable<BaseJson> cancelOrder(HashMap<String, String> params) {
        // cancelOrder maps to RefundOrderApi.cancelRefundOrder, the same endpoint
        // RefundDetailModel.submitRefund uses.
        return mRepositoryManager.a(RefundOrderApi.class).cancelRefundOrder(Constants.textOne,params);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
