/*
 * Implements DeliveryTrackContract.Model with one data call that asks DeliveryApi for an order's
 * delivery track, getting the API from the inherited mRepositoryManager on each invocation. It
 * also keeps the Gson and Application passed to its constructor until a() clears them.
 */
package com.bratelin.android.mvp.order.injection;

import android.app.Application;

import com.bratelin.android.api.DeliveryApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.OrderDeliveryTrackEntity;
import com.bratelin.android.mvp.order.contract.DeliveryTrackContract;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * ================================================
 * Model 层
 * <p>
 *
 *
 */

public class DeliveryTrackModel extends com.jess.arms.c.a implements DeliveryTrackContract.Model {
    private com.google.gson.Gson gson;
    private Application application;

    public DeliveryTrackModel(com.jess.arms.b.f repositoryManager, com.google.gson.Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<OrderDeliveryTrackEntity>> fetchDeliveryTrack(HashMap<String, String> params) {
        // The params map goes to getOrderDeliveryTrack as given, with no keys added or checked
        // here.
        return mRepositoryManager.a(DeliveryApi.class).getOrderDeliveryTrack(Constants.textOne,params);
    }
    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
