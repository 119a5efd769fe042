/*
 * Model for ResetPwdContract that sends the three requests of a password reset, an SMS code, a
 * reset key and the reset itself, each through UserApi with Constants.textOne as the first
 * argument. No state is kept between the methods, so the order of the steps is left to the caller
 * and the server.
 */
package com.bratelin.android.mvp.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.common.Constants;
import com.bratelin.android.api.UserApi;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GetResetPwdKey;
import com.bratelin.android.entity.req.REQ_ResetPwd;
import com.bratelin.android.entity.req.REQ_SendSmsCode;
import com.bratelin.android.mvp.common.contract.ResetPwdContract;

import io.reactivex.Observable;

public class ResetPwdModel extends BaseModel implements ResetPwdContract.Model {
    private Gson gson;
    private Application application;

    public ResetPwdModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * 获取短信验证码
     */
    @Override
    public Observable<BaseJson<String>> sendSmsCode(REQ_SendSmsCode sendSmsCode) {
        // The request object is forwarded untouched, and, as in the two methods below, the
        // Observable is returned without subscribing to it.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).sendSmsCode(Constants.textOne, sendSmsCode);
    }

    /**
     * 获取重置密码key
     */
    @Override
    public Observable<BaseJson<String>> getResetPwdKey(REQ_GetResetPwdKey getResetPwdKey) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getResetPwdKey(Constants.textOne, getResetPwdKey);
    }

    /**
     * 重置密码
     */
    @Override
    public Observable<BaseJson<String>> resetPwd(REQ_ResetPwd resetPwd) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).resetPwd(Constants.textOne, resetPwd);
    }


    @Override
    public void onDestroy() {
        // Base teardown first, then both fields are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
