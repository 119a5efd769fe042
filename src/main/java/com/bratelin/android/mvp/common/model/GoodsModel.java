/*
 * Model for CloudShopContract that maps each load onto a Retrofit service from the repository
 * manager: categories and the goods page come from GoodsApi, the cart count from ShopCartApi.
 * Every method builds and returns an Observable without subscribing, so threading and subscription
 * are left to the caller.
 */
package com.bratelin.android.mvp.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.common.Constants;
import com.bratelin.android.api.GoodsApi;
import com.bratelin.android.api.ShopCartApi;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GetCloundGoodsList;
import com.bratelin.android.entity.resp.CloundShopGoodsListEntity;
import com.bratelin.android.entity.resp.GoodsClassfyListEntity;
import com.bratelin.android.mvp.common.contract.CloudShopContract;

import io.reactivex.Observable;

import java.util.List;

public class GoodsModel extends BaseModel implements CloudShopContract.Model {
    private Gson gson;
    private Application application;

    public GoodsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * 获取分类
     */
    @Override
    public Observable<BaseJson<List<GoodsClassfyListEntity>>> loadCategories() {
        // Constants.textOne is passed as the first argument here, as in every request of this
        // class.
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).getClassifyTreeList(Constants.textOne);
    }


    /**
     * 获取购物车商品数目
     */
    @Override
    public Observable<BaseJson<Integer>> loadGoodsCount() {
        // Uses ShopCartApi rather than GoodsApi, and the count comes back as a BaseJson<Integer>
        // rather than a list.
        return mRepositoryManager.obtainRetrofitService(ShopCartApi.class).getCartQty(Constants.textOne);
    }




    /**
     * 获取云店商品列表
     */
    @Override
    public Observable<BaseJson<CloundShopGoodsListEntity>> loadGoodsList(REQ_GetCloundGoodsList req_getCloundGoodsList) {
        // The request object is forwarded unchanged, with no check here, so a null
        // req_getCloundGoodsList reaches the service as is.
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).getCloudShopGoodsPageList(Constants.textOne, req_getCloundGoodsList);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the fields are cleared; afterwards gson and application are
        // null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
