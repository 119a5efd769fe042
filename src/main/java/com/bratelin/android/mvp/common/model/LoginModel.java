/*
 * Model for LoginContract: login requests a Token through CommonApi, and loadUserInfo fetches the
 * user record through UserApi, both via Retrofit services from the repository manager. Neither
 * method depends on the other, and no order between them is enforced here.
 */
package com.bratelin.android.mvp.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.common.Constants;
import com.bratelin.android.api.CommonApi;
import com.bratelin.android.api.UserApi;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.Token;
import com.bratelin.android.entity.resp.UserEntity;
import com.bratelin.android.mvp.common.contract.LoginContract;

import io.reactivex.Observable;

public class LoginModel extends BaseModel implements LoginContract.Model {
    private Gson gson;
    private Application application;

    public LoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }


    /**
     * 登录请求
     */
    @Override
    public Observable<Token> login(String userName, String pwd, String grantType, String scope) {
        // All four strings go to the service as given; unlike the other requests, no
        // Constants.textOne argument is added, and the result is a bare Token rather than a
        // BaseJson wrapper.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).requestToken(userName, pwd, grantType, scope);
    }

    /**
     * 获取用户信息
     */
    @Override
    public Observable<BaseJson<UserEntity>> loadUserInfo() {
        // Returns the Observable without subscribing; Constants.textOne is the only argument.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getUserInfo(Constants.textOne);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
