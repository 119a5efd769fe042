/*
 * Fetches a paged list from the member-account API with getAmountBookList. It also calls the user
 * API's isHead endpoint for a Boolean. Each call returns the wrapped server response as an
 * Observable. Both calls pass Constants.textOne as their first argument. The injected Gson and
 * Application are released in onDestroy.
 */
package com.bratelin.android.mvp.mine.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.MyDollarEntity;
import com.bratelin.android.api.MemberAccountApi;
import com.bratelin.android.api.UserApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.mvp.mine.contract.DollarContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MyDollarModel extends BaseModel implements DollarContract.DollarModel {

    private Gson gson;
    private Application application;

    @Inject
    public MyDollarModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Unlike the coupon request, this one has no nested filter map. For example, page 3 and
     * pageSize 15 send {page: 3, pageSize: 15}.
     */
    @Override
    public Observable<BaseJson<MyDollarEntity>> loadDollarList(int page, int pageSize) {
        HashMap<String,Object> requestParams=new HashMap<>();
        requestParams.put("page", page);
        requestParams.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(MemberAccountApi.class).getAmountBookList(Constants.textOne, requestParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Takes no arguments. The Boolean comes straight from UserApi.isHead, with no local
     * transformation.
     */
    @Override
    public Observable<BaseJson<Boolean>> isDollarEnabled() {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).isHead(Constants.textOne);
    }
}
