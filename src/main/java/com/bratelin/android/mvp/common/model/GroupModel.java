/*
 * Model for GroupContract that routes its requests to three Retrofit services from the repository
 * manager: group data through GroupApi, ads through AdApi and unread messages through HomePageApi.
 * Each method returns the service's Observable without subscribing, with Constants.textOne as the
 * first argument.
 */
package com.bratelin.android.mvp.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.common.Constants;
import com.bratelin.android.api.AdApi;
import com.bratelin.android.api.GroupApi;
import com.bratelin.android.api.HomePageApi;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.ADEntity;
import com.bratelin.android.entity.resp.GroupDetailEntity;
import com.bratelin.android.entity.resp.GroupEntity;
import com.bratelin.android.entity.resp.MsgListEntity;
import com.bratelin.android.mvp.common.contract.GroupContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class GroupModel extends BaseModel implements GroupContract.Model {
    private Gson gson;
    private Application application;

    public GroupModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * 获取拼团项目信息
     */
    @Override
    public Observable<BaseJson<GroupEntity>> loadGroup(int iApplicationID) {
        // iApplicationID is forwarded as the second argument with no range check, so zero or
        // negative values reach the service unchanged.
        return mRepositoryManager.obtainRetrofitService(GroupApi.class).getGroupAppList(Constants.textOne, iApplicationID);
    }

    /**
     * 获取广告图片
     */
    @Override
    public Observable<BaseJson<List<ADEntity>>> loadAds(String position) {
        // position is passed straight through; a null or empty string is not filtered here.
        return mRepositoryManager.obtainRetrofitService(AdApi.class).getAdList(Constants.textOne, position);
    }

    /**
     * 获取拼团项目详情
     */
    @Override
    public Observable<BaseJson<GroupDetailEntity>> loadGroupDetail(HashMap<String, String> params) {
        // The caller's HashMap is handed over as the same instance, and this method adds no keys
        // of its own.
        return mRepositoryManager.obtainRetrofitService(GroupApi.class).getGroupAppInfo(Constants.textOne, params);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the Gson and Application references are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * 获取消息列表
     */
    @Override
    public Observable<BaseJson<MsgListEntity>> loadMsgList() {
        // Goes through HomePageApi instead of GroupApi, so this request depends on a different
        // service interface from the group calls.
        return mRepositoryManager.obtainRetrofitService(HomePageApi.class).getUnreadMsgList(Constants.textOne);
    }
}
