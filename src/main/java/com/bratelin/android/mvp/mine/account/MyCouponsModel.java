/*
 * Builds a paged coupon-list request and passes it to the coupon API service taken from the
 * repository manager, returning the server's wrapped response as an Observable. The repository
 * manager, Gson and Application are injected through the constructor, and onDestroy drops the last
 * two after the base cleanup.
 */
package com.bratelin.android.mvp.mine.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.MyCouponsEntity;
import com.bratelin.android.api.CouponApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.mvp.mine.contract.CouponsContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MyCouponsModel extends BaseModel implements CouponsContract.CouponsModel {

    private Gson gson;
    private Application application;

    @Inject
    public MyCouponsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * The filter value sits in a nested map under "condition", not at the top level. For example,
     * type 2, page 1 and pageSize 20 give {page: 1, pageSize: 20, condition: {useFlag: 2}}.
     */
    @Override
    public Observable<BaseJson<MyCouponsEntity>> loadCoupons(int type, int page, int pageSize) {
        HashMap<String, Object> requestParams = new HashMap<>();
        Map<String, Object> conditionMap = new HashMap<>();
        conditionMap.put("useFlag", type);
        requestParams.put("page", page);
        requestParams.put("pageSize", pageSize);
        requestParams.put("condition", conditionMap);
        return mRepositoryManager.obtainRetrofitService(CouponApi.class).getMemberCoupons(Constants.textOne, requestParams);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. The two injected references are cleared afterwards, so a
        // destroyed model keeps neither object reachable.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
