/*
 * Implements GroupHomeContract.Model with two requests that each take only Constants.textOne.
 * getText goes through LoginApi.getMemberLoginForOtherApplication and getCount through
 * ShopCartApi.getCartQty, and each returns the service's Observable unchanged.
 */
package com.bratelin.android.mvp.mygroup.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.jess.arms.c.a;
import com.bratelin.android.api.LoginApi;
import com.bratelin.android.api.ShopCartApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.mvp.mygroup.contract.GroupHomeContract;

import io.reactivex.Observable;

public class GroupInfoPresenter extends a
        implements GroupHomeContract.Model {
    private Gson gson;
    private Application application;

    public GroupInfoPresenter(f repositoryManager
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
    public Observable<BaseJson<String>> getText() {
        return mRepositoryManager.a(LoginApi.class).getMemberLoginForOtherApplication(Constants.textOne);
    }

    @Override
    public Observable<BaseJson<Integer>> getCount() {
        return mRepositoryManager.a(ShopCartApi.class).getCartQty(Constants.textOne);
    }

}
