/*
 * Carries out the shopping-cart screen's requests through the cart API service obtained from the
 * repository manager. It lists the cart, edits or deletes items, and returns each request as an
 * Observable. The list and edit operations each come in a plain variant and a group variant, which
 * use separate endpoints. Gson and Application references are kept until onDestroy.
 */
package com.bratelin.android.mvp.clound.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.api.ShopCartApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_DeleteShopcarItem;
import com.bratelin.android.entity.req.REQ_Save;
import com.bratelin.android.entity.resp.ShopCarListEntity;
import com.bratelin.android.mvp.clound.contract.ShopCartContract;

import io.reactivex.Observable;

public class ShopCartCloudModel extends BaseModel implements ShopCartContract.Model {

    private Gson gson;
    private Application application;

    public ShopCartCloudModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<ShopCarListEntity>> refreshShopCarList() {
        // refreshShopCarList uses the group list endpoint while getShopCarList uses the plain one,
        // though both decode into ShopCarListEntity.
        return mRepositoryManager.obtainRetrofitService(ShopCartApi.class).getCartListForGroup(Constants.textOne);
    }

    @Override
    public Observable<BaseJson<ShopCarListEntity>> getShopCarList() {
        return mRepositoryManager.obtainRetrofitService(ShopCartApi.class).getCartList(Constants.textOne);
    }

    @Override
    public Observable<BaseJson<String>> changeCartItem(String cartId, String size, String color, int goodsNum) {
        // Packs the arguments into a REQ_Save in constructor order: cartId, size, color, goodsNum.
        // For example, "c1", "M", "red", 2 becomes one REQ_Save. goodsNum is not range-checked
        // here, so zero or negative counts are sent as given.
        REQ_Save saveParams = new REQ_Save(cartId, size, color, goodsNum);
        return mRepositoryManager.obtainRetrofitService(ShopCartApi.class).saveCartForGroup(Constants.textOne, saveParams);

    }

    @Override
    public Observable<BaseJson<String>> updateCartItem(String cartId, String size, String color, int goodsNum) {
        REQ_Save saveParams = new REQ_Save(cartId, size, color, goodsNum);
        // Builds the same REQ_Save as changeCartItem, but sends it to saveCart instead of
        // saveCartForGroup.
        return mRepositoryManager.obtainRetrofitService(ShopCartApi.class).saveCart(Constants.textOne, saveParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;

    }

    @Override
    public Observable<BaseJson<String>> deleteCartItem(REQ_DeleteShopcarItem req) {
        // The delete request is forwarded unchanged; which items it names is decided by the
        // caller.
        return mRepositoryManager.obtainRetrofitService(ShopCartApi.class).deleteCartItem(Constants.textOne, req);
    }
}
