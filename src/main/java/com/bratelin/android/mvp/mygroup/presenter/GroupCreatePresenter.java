/*
 * Issues the requests used when creating a group. createGroup sends a REQ_CreateGroup through
 * GroupApi.addGroupApp. uploadImage wraps a local file as one multipart part and sends it through
 * CommonApi.uploadImage. Both pass Constants.textOne as the first argument and return the
 * service's Observable unchanged.
 */
package com.bratelin.android.mvp.mygroup.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.jess.arms.c.a;
import com.bratelin.android.api.CommonApi;
import com.bratelin.android.api.GroupApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_CreateGroup;
import com.bratelin.android.entity.resp.UploadEntity;
import com.bratelin.android.mvp.mygroup.contract.CreateGroupContract;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class GroupCreatePresenter extends a
        implements CreateGroupContract.Model {
    private Gson gson;
    private Application application;

    public GroupCreatePresenter(f repositoryManager
            , Gson gson
            , Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<String>> createGroup(REQ_CreateGroup req_createGroup) {
        return mRepositoryManager.a(GroupApi.class).addGroupApp(Constants.textOne,
                req_createGroup);
    }

    @Override
    public Observable<BaseJson<UploadEntity>> uploadImage(String path) {
        // File only wraps the path; nothing here checks that it exists or can be read.
        File file = new File(path);
        // The body is typed multipart/form-data and carries the contents of the file.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("type", file.getName(), requestFile);
        return mRepositoryManager.a(CommonApi.class).uploadImage(Constants.textOne, body);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
