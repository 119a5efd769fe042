/*
 * Uploads one local file through CommonApi and publishes a new dynamic entry through
 * InformationApi, returning each server reply as an Observable of BaseJson. getUploadToken wraps
 * the file at a path in a multipart part. publishDynamic gathers the text, two picture lists and a
 * goods id into one map, and both requests pass textOne first.
 */
package com.bratelin.android.mvp.dynamic.model;

import android.app.Application;

import com.bratelin.android.api.CommonApi;
import com.bratelin.android.api.InformationApi;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.UploadEntity;
import com.bratelin.android.mvp.dynamic.contract.UploadContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static com.bratelin.android.common.Constants.textOne;

/**
 * 上传
 */
public class UploadModel extends com.jess.arms.c.a implements UploadContract.Model {

    private com.google.gson.Gson mGson;
    private Application mApplication;

    public UploadModel(com.jess.arms.b.f repositoryManager, com.google.gson.Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * 上传文件
     *
     * @param path 地址
     */
    @Override
    public Observable<BaseJson<UploadEntity>> getUploadToken(String path) {
        // No existence check is made here; OkHttp reads the file only when the request body is
        // written, so a bad path fails during the request.
        File file = new File(path);
        // The literal parses, so the body carries multipart/form-data as its content type.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // The form field is named type, and the file name sent is the last segment of path; for
        // path /sdcard/a/pic.jpg that is pic.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("type", file.getName(), requestFile);
        return mRepositoryManager.a(CommonApi.class)
                .uploadImage(textOne, part);
    }

    /**
     * 发布动态
     *
     * @param title    标题
     * @param listUrl  图片
     * @param listPath 图片Path
     * @param goodsId  shopId
     */
    @Override
    public Observable<BaseJson<String>> publishDynamic(String title, List<String> listUrl, List<String> listPath, String goodsId) {
        // listUrl is sent under listPictureGuid and listPath under listPictureUrl. HashMap keeps
        // null values, so a null list or goodsId goes into the map unchanged.
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", title);
        map.put("listPictureGuid", listUrl);
        map.put("listPictureUrl", listPath);
        map.put("goodsId", goodsId);
        return mRepositoryManager.a(InformationApi.class)
                .insertInformationFrom(textOne, map);
    }

    @Override
    public void a() {
        // Calls the superclass's a() first, then drops this model's Gson and Application
        // references.
        super.a();
        this.mGson = null;
        this.mApplication = null;
    }

}
