/*
 * Handles user profile data. uploadAvatar wraps a file as a multipart part for
 * CommonApi.uploadImage, updateUserInfo forwards a caller-built map to UserApi.modifyUserInfo, and
 * loadUserInfo calls UserApi.getUserInfo. Every call passes Constants.textOne first and looks up
 * its API object anew.
 */
package com.bratelin.android.mvp.mine.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.bratelin.android.api.CommonApi;
import com.bratelin.android.api.UserApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.UploadEntity;
import com.bratelin.android.entity.resp.UserEntity;
import com.bratelin.android.mvp.mine.contract.UserInfoContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserPresenter extends com.jess.arms.c.a implements UserInfoContract.UserInfoModel {
    private Gson gson;
    private Application application;

    public UserPresenter(f repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<UploadEntity>> uploadAvatar(File file) {
        // OkHttp's file-backed RequestBody reads the file only when the body is written, so the
        // file must still exist when the request is sent; the body is labelled
        // multipart/form-data.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is named type and the part's filename is the file's own name, for example
        // avatar.jpg for /sdcard/avatar.jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData("type", file.getName(), requestFile);

        CommonApi commonApi = mRepositoryManager.a(CommonApi.class);
        return commonApi.uploadImage(Constants.textOne, body);
    }

    @Override
    public Observable<BaseJson<String>> updateUserInfo(Map<String, Object> map) {
        UserApi userApi = mRepositoryManager.a(UserApi.class);
        return userApi.modifyUserInfo(Constants.textOne, map);
    }

    @Override
    public Observable<BaseJson<UserEntity>> loadUserInfo() {
        UserApi userApi = mRepositoryManager.a(UserApi.class);
        return userApi.getUserInfo(Constants.textOne);
    }

}
