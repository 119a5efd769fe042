/*
 * Wraps two GroupApi requests. getGroupInfo passes the group id to getGroupAppList, and
 * getMemberCount calls getAppCondition. Both pass Constants.textOne first and return the service's
 * Observable as is.
 */
package com.bratelin.android.mvp.mygroup.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.jess.arms.c.a;
import com.bratelin.android.api.GroupApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.GroupEntity;
import com.bratelin.android.mvp.mygroup.contract.GroupInfoContract;

import io.reactivex.Observable;

public class GroupDetailPresenter extends a
        implements GroupInfoContract.Model {
    private Gson gson;
    private Application application;

    public GroupDetailPresenter(f repositoryManager
            , Gson gson
            , Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public Observable<BaseJson<GroupEntity>> getGroupInfo(int id) {
        // id is forwarded without any range check, so zero or negative values reach the request
        // unchanged.
        return mRepositoryManager.a(GroupApi.class).getGroupAppList(Constants.textOne,
                id);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<Integer>> getMemberCount() {
        return mRepositoryManager.a(GroupApi.class).getAppCondition(Constants.textOne);
    }
}
