/*
 * Implements GroupReviewContract.Model with two GroupApi requests. agreeGroup sends a
 * REQ_AgreeGroup to agreeGroup, and getGroupReviews sends a REQ_GroupReviewList to
 * getGroupReviewList. Both pass Constants.textOne first and return the service's Observable
 * without change, and the request objects are forwarded as given.
 */
package com.bratelin.android.mvp.mygroup.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.jess.arms.c.a;
import com.bratelin.android.api.GroupApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_AgreeGroup;
import com.bratelin.android.entity.req.REQ_GroupReviewList;
import com.bratelin.android.entity.resp.GroupReViewEntity;
import com.bratelin.android.mvp.mygroup.contract.GroupReviewContract;

import io.reactivex.Observable;

public class GroupReviewPresenter extends a
        implements GroupReviewContract.Model {
    private Gson gson;
    private Application application;

    public GroupReviewPresenter(f repositoryManager
            , Gson gson
            , Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<String>> agreeGroup(REQ_AgreeGroup req_agreeGroup) {
        return mRepositoryManager.a(GroupApi.class).agreeGroup(Constants.textOne,
                req_agreeGroup);
    }

    @Override
    public Observable<BaseJson<GroupReViewEntity>> getGroupReviews(REQ_GroupReviewList req_groupReviewList) {
        // The request object is passed through untouched, so any paging or filter fields it holds
        // are whatever the caller set.
        return mRepositoryManager.a(GroupApi.class).getGroupReviewList(Constants.textOne
        , req_groupReviewList);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
