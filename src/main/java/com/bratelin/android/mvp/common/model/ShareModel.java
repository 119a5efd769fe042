/*
 * Model for TextEntryContract whose single load fetches a text value through UserApi.getShopUrl,
 * using the Retrofit service from the repository manager; onDestroy drops the stored Gson and
 * Application.
 */
package com.bratelin.android.mvp.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.common.Constants;
import com.bratelin.android.api.UserApi;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.mvp.common.contract.TextEntryContract;

import io.reactivex.Observable;

public class ShareModel extends BaseModel implements TextEntryContract.Model {
    private Gson gson;
    private Application application;

    public ShareModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then both references are set to null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * 获取店铺地址
     */
    @Override
    public Observable<BaseJson<String>> loadText() {
        // Returns the Observable without subscribing; Constants.textOne is passed as the first
        // argument.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getShopUrl(Constants.textOne);
    }
}
