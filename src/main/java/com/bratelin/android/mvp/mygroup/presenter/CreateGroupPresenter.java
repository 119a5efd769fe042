/*
 * Provides the data calls behind group creation and editing as a GroupEditContract.Model. Each
 * method gets a Retrofit service from the inherited repository manager and returns that service's
 * Observable, always passing Constants.textOne as the first argument. The calls create a group,
 * upload one image file as a multipart part, and fetch group details from a query map. No request
 * is sent until a caller subscribes, and onDestroy clears the held references.
 */
package com.bratelin.android.mvp.mygroup.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.api.CommonApi;
import com.bratelin.android.api.GroupApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_CreateGroup;
import com.bratelin.android.entity.resp.GroupDetailEntity;
import com.bratelin.android.entity.resp.UploadEntity;
import com.bratelin.android.mvp.mygroup.contract.GroupEditContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateGroupPresenter extends BaseModel implements GroupEditContract.Model {

    private Application application;
    private Gson gson;

    public CreateGroupPresenter(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<String>> createGroup(REQ_CreateGroup request) {
        return mRepositoryManager.obtainRetrofitService(GroupApi.class).addGroupApp(Constants.textOne, request);
    }

    @Override
    public Observable<BaseJson<UploadEntity>> uploadImage(String key) {
        // The key is treated as a file path, and the file is not read at this point, so a missing
        // or unreadable path only fails when the request body is written.
        File file = new File(key);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is named "type" and the part's file name is the last path segment, so a
        // key of "/x/a.jpg" sends a file name of "a.jpg".
        MultipartBody.Part body = MultipartBody.Part.createFormData("type", file.getName(), requestFile);
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).uploadImage(Constants.textOne, body);
    }

    @Override
    public Observable<BaseJson<GroupDetailEntity>> getGroupDetail(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(GroupApi.class).getGroupAppInfo(Constants.textOne, map);
    }

    @Override
    public void onDestroy() {
        // BaseModel teardown runs first, and only then are this class's own references dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
