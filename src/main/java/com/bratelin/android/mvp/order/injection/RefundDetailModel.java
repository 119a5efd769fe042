/*
 * Implements RefundDetailContract.Model with two RefundOrderApi calls. One fetches a refund
 * order's detail and the other posts to cancelRefundOrder, and both take a String-to-String params
 * map. The API is requested from the inherited mRepositoryManager on each call, and its Observable
 * is returned without added handling.
 */
package com.bratelin.android.mvp.order.injection;

import android.app.Application;

import com.bratelin.android.api.RefundOrderApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.RefundOrderDetailEntity;
import com.bratelin.android.mvp.order.contract.RefundDetailContract;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * ================================================
 * Model 层
 * <p>
 *
 *
 */

public class RefundDetailModel extends com.jess.arms.c.a implements RefundDetailContract.Model {
    private com.google.gson.Gson gson;
    private Application application;

    public RefundDetailModel(com.jess.arms.b.f repositoryManager, com.google.gson.Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<RefundOrderDetailEntity>> fetchRefundDetail(HashMap<String, String> params) {
        return mRepositoryManager.a(RefundOrderApi.class).getRefundOrderDetail(Constants.textOne,params);
    }

    @Override
    public Observable<BaseJson> submitRefund(HashMap<String, String> params) {
        // submitRefund forwards params to cancelRefundOrder unchanged; the response is an untyped
        // BaseJson.
        return mRepositoryManager.a(RefundOrderApi.class).cancelRefundOrder(Constants.textOne,params);
    }

    @Override
    public void a() {
        // The superclass's a() runs first; afterwards gson and application are null.
        super.a();
        this.gson = null;
        this.application = null;
    }
}
