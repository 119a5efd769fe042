/*
 * Implements GroupSalesScoreContract.Model with three score queries. All three take the same
 * REQ_GetGroupScore and pass it, with Constants.textOne, to a GroupApi endpoint through the
 * inherited repository manager. They differ only in the endpoint and the response type: daily
 * scores, sales ranking and goods ranking. Each returns an Observable that sends nothing until it
 * is subscribed, and onDestroy clears the held references after the BaseModel teardown.
 */
package com.bratelin.android.mvp.mygroup.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.api.GroupApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GetGroupScore;
import com.bratelin.android.entity.resp.GroupGoodsScoreEntity;
import com.bratelin.android.entity.resp.GroupSaleScoreEntity;
import com.bratelin.android.entity.resp.GroupScoreDaysEntity;
import com.bratelin.android.mvp.mygroup.contract.GroupSalesScoreContract;

import io.reactivex.Observable;

public class GroupScorePresenter extends BaseModel implements GroupSalesScoreContract.Model {

    private Application application;
    private Gson gson;

    public GroupScorePresenter(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<GroupScoreDaysEntity>> getScoreDays(REQ_GetGroupScore request) {
        // A caller may pass the same request object to all three methods, because none of them
        // changes it before handing it to Retrofit.
        return mRepositoryManager.obtainRetrofitService(GroupApi.class).getGroupScoreDays(Constants.textOne,request);
    }

    @Override
    public Observable<BaseJson<GroupSaleScoreEntity>> getSaleScore(REQ_GetGroupScore request) {
        return mRepositoryManager.obtainRetrofitService(GroupApi.class).getSaleScoreSort(Constants.textOne,request);
    }

    @Override
    public Observable<BaseJson<GroupGoodsScoreEntity>> getGoodsScore(REQ_GetGroupScore request) {
        return mRepositoryManager.obtainRetrofitService(GroupApi.class).getGoodsScoreSort(Constants.textOne,request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
