/*
 * Fetches a single text value for its contract's presenter by turning the call into a Retrofit
 * request through the repository manager. It also holds a Gson and an Application reference, which
 * onDestroy releases.
 */
package com.bratelin.android.mvp.clound.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.api.LoginApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.mvp.clound.contract.TextContract;

import io.reactivex.Observable;

public class CartCloudModel extends BaseModel implements TextContract.Model {
    private Gson gson;
    private Application application;

    public CartCloudModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;

    }

    @Override
    public Observable<BaseJson<String>> fetchText() {
        // Passes Constants.textOne as the only argument to getMemberLoginForOtherApplication. The
        // Observable is returned unsubscribed, so the caller decides when the request runs and on
        // which thread it is observed.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).getMemberLoginForOtherApplication(Constants.textOne);
    }
}
