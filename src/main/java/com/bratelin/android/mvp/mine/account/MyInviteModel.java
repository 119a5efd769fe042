/*
 * Exposes two parameterless list queries on the user API, getMyInviteList and getMyIndirectList.
 * Each yields an Observable of a wrapped list of MyInviteEntity. Gson and Application are injected
 * with the repository manager and cleared in onDestroy after the base cleanup.
 */
package com.bratelin.android.mvp.mine.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.MyInviteEntity;
import com.bratelin.android.api.UserApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.mvp.mine.contract.InviteContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class MyInviteModel extends BaseModel implements InviteContract.InviteModel {

    private Gson gson;
    private Application application;

    @Inject
    public MyInviteModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // The base class's onDestroy is called before the fields are nulled.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Only Constants.textOne is sent; there is no paging or filter argument.
     */
    @Override
    public Observable<BaseJson<List<MyInviteEntity>>> loadInvitedFriends() {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getMyInviteList(Constants.textOne);
    }

    /**
     * Has the same return type as loadInvitedFriends, so callers can handle both results with the
     * same code. Only the endpoint differs.
     */
    @Override
    public Observable<BaseJson<List<MyInviteEntity>>> loadInviteRewards() {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getMyIndirectList(Constants.textOne);
    }
}
