/*
 * Acts as GroupCreateRequestContract.Model with one network call: createGroup sends the
 * REQ_CreateGroup to GroupApi.addGroupApp, with Constants.textOne first. It returns the Observable
 * without subscribing, so no request goes out until a caller subscribes. onDestroy runs the
 * BaseModel teardown before clearing the Gson and Application references.
 */
package com.bratelin.android.mvp.mygroup.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.api.GroupApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_CreateGroup;
import com.bratelin.android.mvp.mygroup.contract.GroupCreateRequestContract;

import io.reactivex.Observable;

public class GroupEditPresenter extends BaseModel implements
        GroupCreateRequestContract.Model {

    private Application application;
    private Gson gson;

    public GroupEditPresenter(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<String>> createGroup(REQ_CreateGroup request) {
        // This matches CreateGroupPresenter.createGroup in endpoint and arguments, so the two
        // behave alike only while they are edited together.
        return mRepositoryManager.obtainRetrofitService(GroupApi.class).addGroupApp(Constants.textOne,request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
