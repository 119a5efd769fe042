/*
 * Implements GroupMemberContract.Model by forwarding three requests to GroupApi, each with
 * Constants.textOne as the first argument. getGroupMembers sends a REQ_GroupMemberList to
 * getGroupMemberList. getGroupDetail sends a string map to getGroupAppInfo. updateMember sends a
 * string map to deleteGroupMemberRaw. Each returns the service's Observable unchanged.
 */
package com.bratelin.android.mvp.mygroup.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.jess.arms.c.a;
import com.bratelin.android.api.GroupApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GroupMemberList;
import com.bratelin.android.entity.resp.GroupDetailEntity;
import com.bratelin.android.entity.resp.GroupMemberListEntity;
import com.bratelin.android.mvp.mygroup.contract.GroupMemberContract;

import io.reactivex.Observable;

import java.util.HashMap;

public class GroupMemberPresenter extends a
        implements GroupMemberContract.Model {
    private Gson gson;
    private Application application;

    public GroupMemberPresenter(f repositoryManager
            , Gson gson
            , Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<GroupMemberListEntity>> getGroupMembers(REQ_GroupMemberList req_groupMemberList) {
        return mRepositoryManager.a(GroupApi.class).getGroupMemberList(Constants.textOne,
                req_groupMemberList);
    }

    @Override
    public Observable<BaseJson<GroupDetailEntity>> getGroupDetail(HashMap<String, String> params) {
        return mRepositoryManager.a(GroupApi.class).getGroupAppInfo(Constants.textOne,
                params);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> updateMember(HashMap<String, String> params) {
        return mRepositoryManager.a(GroupApi.class).deleteGroupMemberRaw(Constants.textOne,
                params);
    }
}
