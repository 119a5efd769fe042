/*
 * Provides DeliveryContract.Model's two calls. The deliverer list comes through DeliveryApi and
 * delivery info is saved through RefundOrderApi, both obtained from the inherited
 * mRepositoryManager with the interface class. Each method returns the API's Observable as is,
 * adding no mapping, threading or error handling.
 */
package com.bratelin.android.mvp.order.injection;

import android.app.Application;

import com.bratelin.android.api.DeliveryApi;
import com.bratelin.android.api.RefundOrderApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_SaveDeliveryInfo;
import com.bratelin.android.entity.resp.DeliverEntity;
import com.bratelin.android.mvp.order.contract.DeliveryContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * Model 层
 * <p>
 */

public class DeliveryModel extends com.jess.arms.c.a implements DeliveryContract.Model {
    private com.google.gson.Gson gson;
    private Application application;

    public DeliveryModel(com.jess.arms.b.f repositoryManager, com.google.gson.Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<List<DeliverEntity>>> fetchDeliveryList() {
        // DeliveryApi is looked up through mRepositoryManager on every call. This class keeps no API reference.
        return mRepositoryManager.a(DeliveryApi.class).getDeliverList(Constants.textOne);
    }

    @Override
    public Observable<BaseJson> saveDeliveryInfo(REQ_SaveDeliveryInfo info) {
        // Sends the caller's REQ_SaveDeliveryInfo unchanged, with the same Constants.textOne first
        // argument that fetchDeliveryList uses.
        return mRepositoryManager.a(RefundOrderApi.class).saveDeliveryInfo(Constants.textOne,info);
    }

    @Override
    public void a() {
        // super.a() runs before gson and application are set to null, so both read as null
        // afterwards.
        super.a();
        this.gson = null;
        this.application = null;
    }
}
