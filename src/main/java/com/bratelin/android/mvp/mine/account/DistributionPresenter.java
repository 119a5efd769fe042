/*
 * Requests a sorted distributor page. loadDistributionList nests the sort type under a condition
 * map, adds the paging fields, and sends the map to UserApi.getDistributorSortList with
 * Constants.textOne.
 */
package com.bratelin.android.mvp.mine.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.bratelin.android.api.UserApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.DistributionListEntity;
import com.bratelin.android.mvp.mine.contract.DistributionContract;

import io.reactivex.Observable;

import java.util.HashMap;

public class DistributionPresenter extends com.jess.arms.c.a implements DistributionContract.DistributionModel {
    private Gson gson;

    private Application application;

    public DistributionPresenter(f repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<DistributionListEntity>> loadDistributionList(int pageIndex, int pageSize,int type) {
        UserApi userApi = mRepositoryManager.a(UserApi.class);
        HashMap<String, Object> map = new HashMap<>();
        // Only sorttype goes inside condition, and the int arguments are boxed to Integer. For
        // pageIndex 2, pageSize 10 and type 1 the body map is {condition={sorttype=1},
        // pageSize=10, page=2}, though HashMap does not fix key order.
        HashMap<String, Object> conditionMap = new HashMap<>();
        conditionMap.put("sorttype",type);
        map.put("condition", conditionMap);
        map.put("pageSize", pageSize);
        map.put("page", pageIndex);
        return userApi.getDistributorSortList(Constants.textOne, map);
    }
}
