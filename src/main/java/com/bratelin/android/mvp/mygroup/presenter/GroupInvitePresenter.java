/*
 * Implements GroupInviteContract.Model with one request: getQrCode calls GroupApi.getJoinGroupLink
 * with Constants.textOne and returns its Observable of a string unchanged.
 */
package com.bratelin.android.mvp.mygroup.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.jess.arms.c.a;
import com.bratelin.android.api.GroupApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.mvp.mygroup.contract.GroupInviteContract;

import io.reactivex.Observable;

public class GroupInvitePresenter extends a
        implements GroupInviteContract.Model {
    private Gson gson;
    private Application application;

    public GroupInvitePresenter(f repositoryManager
            , Gson gson
            , Application application) {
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
    public Observable<BaseJson<String>> getQrCode() {
        return mRepositoryManager.a(GroupApi.class).getJoinGroupLink(Constants.textOne);
    }
}
