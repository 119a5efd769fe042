/*
 * Remote implementation of the popularize model. Each method builds its request arguments and
 * returns the Observable from one API interface obtained through mRepositoryManager, passing
 * Constants.textOne as the first argument every time. Nothing is subscribed here, so no request
 * starts until a caller subscribes. gson and application are kept from construction and cleared in
 * a().
 */
package com.bratelin.android.mvp.popularize.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.bratelin.android.api.CommonApi;
import com.bratelin.android.api.ShopApi;
import com.bratelin.android.api.UserApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.ShopDetailsEntity;
import com.bratelin.android.entity.resp.UploadEntity;
import com.bratelin.android.mvp.popularize.contract.PopularizeContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PopularizeRemoteModel extends com.jess.arms.c.a implements PopularizeContract.PopularizeModel {
    private Application application;
    private Gson gson;

    public PopularizeRemoteModel(f iRepository
            , Gson gson, Application application) {
        super(iRepository);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public Observable<BaseJson<UploadEntity>> uploadFile(@NonNull File file) {
        // The whole file becomes the part body under form field "type", named by file.getName(); a
        // null file throws before any API call is made.
        RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
        MultipartBody.Part parts = MultipartBody.Part.createFormData(
                "type"
                , file.getName()
                , imgBody);

        return mRepositoryManager.a(CommonApi.class).uploadImage(Constants.textOne, parts);
    }

    @Override
    public Observable<BaseJson<String>> uploadImageUrl(String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("url", url);
        // The map values are Objects, so the int 1003 is boxed to an Integer and stored alongside
        // the String url in one map.
        map.put("imageType", 1003);
        return mRepositoryManager.a(ShopApi.class).savePicture(Constants.textOne
                , map);
    }

    @Override
    public Observable<BaseJson<String>> getPosterUrl() {
        return mRepositoryManager.a(UserApi.class).getShopUrl(Constants.textOne);
    }

    @Override
    public Observable<BaseJson<ShopDetailsEntity>> getShopDetails() {
        return mRepositoryManager.a(ShopApi.class).getShopDetail(Constants.textOne);
    }

    @Override
    public void a() {
        // super.a() runs first, then both fields are set to null, so nothing in this object may
        // rely on them afterwards.
        super.a();
        this.gson = null;
        this.application = null;
    }
}
