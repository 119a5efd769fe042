/*
 * Implements GroupGoodsContract.Model by turning each call into a Retrofit request through the
 * inherited repository manager, always passing Constants.textOne first. getGoodsList fetches a
 * page of goods through GoodsApi, while saveGoods and getGoodsCount use ShopCartApi to save a
 * selection and read a quantity. Each returned Observable is cold, so nothing is sent until it is
 * subscribed. onDestroy runs the BaseModel teardown and then drops the Gson and Application
 * references.
 */
package com.bratelin.android.mvp.mygroup.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.api.GoodsApi;
import com.bratelin.android.api.ShopCartApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GetGoodsGroup;
import com.bratelin.android.entity.req.REQ_Save;
import com.bratelin.android.entity.resp.GroupGoodsListEntity;
import com.bratelin.android.mvp.mygroup.contract.GroupGoodsContract;

import io.reactivex.Observable;

public class GoodsGroupPresenter extends BaseModel implements GroupGoodsContract.Model {

    private Application application;
    private Gson gson;

    public GoodsGroupPresenter(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<GroupGoodsListEntity>> getGoodsList(REQ_GetGoodsGroup request) {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).getAppGoodsPageList(Constants.textOne, request);
    }

    @Override
    public Observable<BaseJson<String>> saveGoods(REQ_Save save) {
        return mRepositoryManager.obtainRetrofitService(ShopCartApi.class).saveCartForGroup(Constants.textOne, save);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<Integer>> getGoodsCount() {
        // Unlike the other two calls, this one sends only Constants.textOne and no request object.
        return mRepositoryManager.obtainRetrofitService(ShopCartApi.class).getCartQty(Constants.textOne);
    }

}
