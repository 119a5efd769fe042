/*
 * Backs DistributorListContract.Model with four OrderApi calls, each obtained from the inherited
 * mRepositoryManager and returned without transformation. fetchDistributorPage and
 * fetchDistributorPageMore take the same request type but reach different endpoints,
 * getDistributorPageList and getFrontPageList. The chosen method therefore decides which endpoint
 * serves the page.
 */
package com.bratelin.android.mvp.order.injection;

import android.app.Application;

import com.bratelin.android.api.OrderApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GetDistributorPageList;
import com.bratelin.android.entity.resp.DistributorPageListEntity;
import com.bratelin.android.mvp.order.contract.DistributorListContract;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * ================================================
 * Model 层
 * <p>
 */

public class DistributorDetailModel extends com.jess.arms.c.a implements DistributorListContract.Model {
    private com.google.gson.Gson gson;
    private Application application;

    public DistributorDetailModel(com.jess.arms.b.f repositoryManager, com.google.gson.Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson> submitPayment(HashMap<String,Object> body) {
        // The body map is forwarded to OrderApi.cancelOrder unchanged; the result is a BaseJson
        // with no typed payload.
        return mRepositoryManager.a(OrderApi.class).cancelOrder(Constants.textOne,body);
    }


    @Override
    public Observable<BaseJson<DistributorPageListEntity>> fetchDistributorPage(REQ_GetDistributorPageList pageList) {
        return mRepositoryManager.a(OrderApi.class).getDistributorPageList(Constants.textOne,pageList);
    }

    @Override
    public Observable<BaseJson<String>> fetchPayResult(HashMap<String, Object> body) {
        // Forwards body to OrderApi.confirmReceipt; the response payload is typed as a String.
        return mRepositoryManager.a(OrderApi.class).confirmReceipt(Constants.textOne,body);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<DistributorPageListEntity>> fetchDistributorPageMore(REQ_GetDistributorPageList pageList) {
        // Takes the same REQ_GetDistributorPageList as fetchDistributorPage but sends it to
        // getFrontPageList instead.
        return mRepositoryManager.a(OrderApi.class).getFrontPageList(Constants.textOne,pageList);
    }
}
