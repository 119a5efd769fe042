/*
 * Reads and edits shop details. updateShopField writes one text field, chosen by an int code, into
 * a map and sends it to ShopApi.saveShop. loadShopDetails calls ShopApi.getShopDetail. Both pass
 * Constants.textOne and look up ShopApi on each call.
 */
package com.bratelin.android.mvp.mine.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.bratelin.android.api.ShopApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.ShopDetailsEntity;
import com.bratelin.android.mvp.mine.contract.ShopDetailsContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ShopInfoPresenter extends com.jess.arms.c.a implements ShopDetailsContract.ShopDetailsModel {

    private Gson gson;
    private Application application;

    public ShopInfoPresenter(f repositoryManager, Gson gson, Application application) {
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


    @Override
    public Observable<BaseJson<String>> updateShopField(String content, int separation) {
        Map<String, Object> shopInformation = new HashMap<>();
        // type 0 updates the shop name, any other type the description
        if (separation == 0) shopInformation.put("shopName", content);
        else shopInformation.put("description", content);
        // The code itself is always added under type, boxed as an Integer. For content "Corner
        // Store" and separation 0 the map is {shopName=Corner Store, type=0}, and for separation 2
        // it is {description=Corner Store, type=2}.
        shopInformation.put("type", separation);
        ShopApi shopApi = mRepositoryManager.a(ShopApi.class);
        return shopApi.saveShop(Constants.textOne, shopInformation);
    }

    @Override
    public Observable<BaseJson<ShopDetailsEntity>> loadShopDetails() {
        ShopApi shopApi = mRepositoryManager.a(ShopApi.class);
        return shopApi.getShopDetail(Constants.textOne);
    }


}
