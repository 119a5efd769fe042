/*
 * Serves as GroupScoreContract.Model with two Retrofit calls made through the inherited repository
 * manager, each with Constants.textOne first. getGroupScore sends a REQ_GetGroupScore to the
 * monthly score endpoint, and getGroupList asks GroupApi for the group list. Both return cold
 * Observables that send nothing until subscribed. onDestroy finishes the BaseModel teardown and
 * then releases the Gson and Application references.
 */
package com.bratelin.android.mvp.mygroup.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.api.GroupApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GetGroupScore;
import com.bratelin.android.entity.resp.GroupEntity;
import com.bratelin.android.entity.resp.GroupScoreMonthEntity;
import com.bratelin.android.mvp.mygroup.contract.GroupScoreContract;

import io.reactivex.Observable;

public class GroupScoreMonthPresenter extends BaseModel implements
        GroupScoreContract.Model {

    private Application application;
    private Gson gson;

    public GroupScoreMonthPresenter(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<GroupScoreMonthEntity>> getGroupScore(REQ_GetGroupScore request) {
        return mRepositoryManager.obtainRetrofitService(GroupApi.class).getGroupScoreMonth(Constants.textOne,request);
    }

    @Override
    public Observable<BaseJson<GroupEntity>> getGroupList() {
        // The second argument is fixed at 100 rather than coming from the caller, so every call
        // sends the same value and callers cannot change it.
        return mRepositoryManager.obtainRetrofitService(GroupApi.class).getGroupAppList(Constants.textOne,100);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
