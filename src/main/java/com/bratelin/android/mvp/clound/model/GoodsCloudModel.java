/*
 * Serves the goods-detail screen's data needs. Each contract method obtains the matching Retrofit
 * service from the repository manager and returns its Observable. Requests are spread over the
 * goods, shopping-cart and coupon APIs, and every call passes Constants.textOne as its first
 * argument. Gson and Application references are held until onDestroy clears them.
 */
package com.bratelin.android.mvp.clound.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.api.CouponApi;
import com.bratelin.android.api.GoodsApi;
import com.bratelin.android.api.ShopCartApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_Save;
import com.bratelin.android.entity.resp.GoodsDetailEntity;
import com.bratelin.android.mvp.clound.contract.GoodsDetailContract;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 云端数据模型实现类
 */

public class GoodsCloudModel extends BaseModel implements GoodsDetailContract.Model {
    private Gson gson;
    private Application application;

    public GoodsCloudModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<GoodsDetailEntity>> getGoodsDetail(HashMap<String, String> param) {
        // The param map is forwarded unchanged after Constants.textOne. Choosing its keys and
        // values is left to the caller.
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).getCloudShopGoodsDetail(Constants.textOne, param);
    }

    @Override
    public Observable<BaseJson<String>> saveGoods(REQ_Save req) {
        // saveGoods and submitGoods take the same REQ_Save but reach different cart endpoints:
        // saveCart here and saveCartForGroup in submitGoods. Swapping the two calls changes which
        // server operation runs.
        return mRepositoryManager.obtainRetrofitService(ShopCartApi.class).saveCart(Constants.textOne, req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;

    }

    @Override
    public Observable<BaseJson<Integer>> getGoodsCount() {
        return mRepositoryManager.obtainRetrofitService(ShopCartApi.class).getCartQty(Constants.textOne);
    }

    @Override
    public Observable<BaseJson<String>> submitGoods(REQ_Save req) {
        return mRepositoryManager.obtainRetrofitService(ShopCartApi.class).saveCartForGroup(Constants.textOne, req);
    }

    @Override
    public Observable<BaseJson<String>> submitGoodsParams(HashMap<String, Object> param) {
        // Sends the map to CouponApi.receiveCoupon rather than to a goods or cart endpoint, with
        // the map passed through untouched.
        return mRepositoryManager.obtainRetrofitService(CouponApi.class).receiveCoupon(Constants.textOne, param);
    }
}
