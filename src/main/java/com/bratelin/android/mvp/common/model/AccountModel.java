/*
 * Model for TextContract that turns loadText into a call on the LoginApi Retrofit service,
 * obtained from the repository manager held by BaseModel. The Gson and Application references
 * passed in at construction are dropped in onDestroy.
 */
package com.bratelin.android.mvp.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.common.Constants;
import com.bratelin.android.api.LoginApi;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.mvp.common.contract.TextContract;

import io.reactivex.Observable;

public class AccountModel extends BaseModel implements TextContract.Model {
    private Gson gson;
    private Application application;

    public AccountModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<String>> loadText() {
        // Returns the Observable without subscribing to it; Constants.textOne goes in as the first
        // argument.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).getMemberLoginForOtherApplication(Constants.textOne);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then both fields are set to null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
