/*
 * Implements GroupManageContract.Model with two GroupApi requests, both taking Constants.textOne
 * first. manageGroup sends a REQ_ManagerGroup to managerGroup, and updateGroupSettings sends a
 * string map to deleteGroupMember. Each returns the service's Observable unchanged.
 */
package com.bratelin.android.mvp.mygroup.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.jess.arms.c.a;
import com.bratelin.android.api.GroupApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_ManagerGroup;
import com.bratelin.android.mvp.mygroup.contract.GroupManageContract;

import io.reactivex.Observable;

import java.util.HashMap;

public class ManagerGroupPresenter extends a
        implements GroupManageContract.Model {
    private Gson gson;
    private Application application;

    public ManagerGroupPresenter(f repositoryManager
            , Gson gson
            , Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<String>> manageGroup(REQ_ManagerGroup req_managerGroup) {
        return mRepositoryManager.a(GroupApi.class).managerGroup(Constants.textOne,
                req_managerGroup);
    }

    @Override
    public Observable<BaseJson<String>> updateGroupSettings(HashMap<String, String> params) {
        return mRepositoryManager.a(GroupApi.class).deleteGroupMember(Constants.textOne,
                params);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
