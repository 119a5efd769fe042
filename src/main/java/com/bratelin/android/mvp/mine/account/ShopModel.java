/*
 * Groups the shop operations for a member. It pages and deletes shop goods, saves a single shop
 * field, and loads shop details. It also uploads an image as multipart data and requests a shop
 * URL. Each call uses a Retrofit service from the repository manager for GoodsApi, ShopApi,
 * CommonApi or UserApi, and returns the wrapped response as an Observable. No state is shared
 * between calls apart from the injected references cleared in onDestroy.
 */
package com.bratelin.android.mvp.mine.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.ShopDetailsEntity;
import com.bratelin.android.entity.resp.ShopGoodsPageListEntity;
import com.bratelin.android.entity.resp.UploadEntity;
import com.bratelin.android.api.CommonApi;
import com.bratelin.android.api.GoodsApi;
import com.bratelin.android.api.ShopApi;
import com.bratelin.android.api.UserApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.mvp.mine.contract.StoreContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ShopModel extends BaseModel implements StoreContract.StoreModel {

    private Gson gson;
    private Application application;

    @Inject
    public ShopModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Page values are sent as strings. For example, page 2 and pageSize 20 give {"page": "2",
     * "pageSize": "20"} for getMemberShopGoodsPageList.
     */
    @Override
    public Observable<BaseJson<ShopGoodsPageListEntity>> loadStoreGoods(int page, int pageSize) {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("page", String.valueOf(page));
        requestParams.put("pageSize", String.valueOf(pageSize));
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).getMemberShopGoodsPageList(Constants.textOne, requestParams);
    }

    /**
     * The id travels in a one-entry map under "id". A null id is still stored, since HashMap
     * accepts null values.
     */
    @Override
    public Observable<BaseJson<String>> removeGoods(String id) {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("id", id);
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).deleteMemberShopGoods(Constants.textOne, requestParams);
    }

    /**
     * type picks the key that carries value: 0 gives "shopName", 1 gives "description", 2 gives
     * "shopBgImgUrl". For example, value "Corner Store" with type 0 sends {shopName: "Corner
     * Store", type: 0}. Any other type adds no field, so only {type: n} is sent.
     */
    @Override
    public Observable<BaseJson<String>> updateGoodsStatus(String value, int type) {
        Map<String, Object> requestBody = new HashMap<>();
        if (type == 0) {
            requestBody.put("shopName", value);
        } else if (type == 1) {
            requestBody.put("description", value);
        } else if (type == 2) {
            requestBody.put("shopBgImgUrl", value);
        }
        // Added after the branches, so type is present in every request, including when no branch
        // matched.
        requestBody.put("type", type);
        return mRepositoryManager.obtainRetrofitService(ShopApi.class).saveShop(Constants.textOne, requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Takes no arguments; the request carries only Constants.textOne.
     */
    @Override
    public Observable<BaseJson<ShopDetailsEntity>> loadStoreDetails() {
        return mRepositoryManager.obtainRetrofitService(ShopApi.class).getShopDetail(Constants.textOne);
    }

    /**
     * The path becomes a File that is sent as the body of a part with media type
     * multipart/form-data. The form field name is "type" and the filename is the last path
     * segment. For example, /sdcard/pics/bg.jpg is sent as bg.jpg.
     */
    @Override
    public Observable<BaseJson<UploadEntity>> uploadImage(String path) {
        File file = new File(path);
        RequestBody pathRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part uploadFile = MultipartBody.Part.createFormData("type", file.getName(), pathRequestBody);
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).uploadImage(Constants.textOne, uploadFile);
    }

    /**
     * Returns the String payload of UserApi.getShopUrl. Nothing is sent besides Constants.textOne.
     */
    @Override
    public Observable<BaseJson<String>> applyStore() {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getShopUrl(Constants.textOne);
    }
}
