/*
 * Requests payment-signing data for a recharge from the pay API and returns it as an Observable of
 * PaySignEntity. The caller's id string is forwarded unchanged. The injected Gson and Application
 * are released in onDestroy.
 */
package com.bratelin.android.mvp.mine.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.PaySignEntity;
import com.bratelin.android.api.PayApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.mvp.mine.contract.PaySignContract;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PaySignModel extends BaseModel implements PaySignContract.PaySignModel {

    private Gson gson;
    private Application application;

    @Inject
    public PaySignModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * The id goes through with no null or empty check, so any validation has to happen before this
     * call.
     */
    @Override
    public Observable<BaseJson<PaySignEntity>> loadPaySign(String id) {
        return mRepositoryManager.obtainRetrofitService(PayApi.class).getRechargePaySign(Constants.textOne, id);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the two references are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


}
