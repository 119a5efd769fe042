/*
 * Saves a store's goods entry: submitStoreInfo turns its four arguments into a string map and
 * posts it through GoodsApi.saveMemberShopGoods with Constants.textOne.
 */
package com.bratelin.android.mvp.mine.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.bratelin.android.api.GoodsApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.mvp.mine.contract.StoreInfoContract;

import io.reactivex.Observable;

import java.util.HashMap;

public class GoodsPresenter extends com.jess.arms.c.a implements StoreInfoContract.StoreInfoModel {
    private Gson gson;

    private Application application;

    public GoodsPresenter(f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }

    /**
     * 保存商品信息
     *
     * @param memberShopGoodsID 门店商品ID
     * @param goodsID           商品ID
     * @param title             门店商品名称
     * @param price             门店商品单价
     */
    @Override
    public Observable<BaseJson<String>> submitStoreInfo(String memberShopGoodsID, String goodsID, String title, float price) {
        // The keys match the parameter names, and null strings are stored as null values, since
        // HashMap allows them.
        HashMap<String, String> params = new HashMap<>();
        params.put("memberShopGoodsID", memberShopGoodsID);
        params.put("goodsID", goodsID);
        params.put("title", title);
        // The float is rendered by String.valueOf, so 12.5f becomes "12.5" and 10f becomes "10.0",
        // while values of 10^7 or more use exponent form, as in "1.0E7".
        params.put("price", String.valueOf(price));

        GoodsApi shopApi = mRepositoryManager.a(GoodsApi.class);
        return shopApi.saveMemberShopGoods(Constants.textOne, params);
    }
}
