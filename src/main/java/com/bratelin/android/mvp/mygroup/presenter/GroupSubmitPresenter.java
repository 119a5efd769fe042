/*
 * Implements GroupCreateReplyContract.Model with a single createGroup request. It sends a
 * REQ_CreateGroup through GroupApi.addGroupApp with Constants.textOne, the same call
 * GroupCreatePresenter.createGroup makes, and returns the Observable unchanged.
 */
package com.bratelin.android.mvp.mygroup.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.jess.arms.c.a;
import com.bratelin.android.api.GroupApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_CreateGroup;
import com.bratelin.android.mvp.mygroup.contract.GroupCreateReplyContract;

import io.reactivex.Observable;

public class GroupSubmitPresenter extends a
        implements GroupCreateReplyContract.Model {
    private Gson gson;
    private Application application;

    public GroupSubmitPresenter(f repositoryManager
            , Gson gson
            , Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<String>> createGroup(REQ_CreateGroup req_createGroup) {
        return mRepositoryManager.a(GroupApi.class).addGroupApp(Constants.textOne,
                req_createGroup);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
