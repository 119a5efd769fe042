/*
 * Carries the two mobile-binding requests. sendSmsCode forwards a ready REQ_SendSmsCode to
 * UserApi.sendSmsCode, and verifySmsCode packs a key, a number and a code into REQ_UpdateMobile
 * for UserApi.updateMobile. Both pass Constants.textOne first and look up UserApi anew on each
 * call.
 */
package com.bratelin.android.mvp.mine.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.bratelin.android.api.UserApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_SendSmsCode;
import com.bratelin.android.entity.req.REQ_UpdateMobile;
import com.bratelin.android.mvp.mine.contract.SmsCodeContract;

import io.reactivex.Observable;

public class MobileBindingPresenter extends com.jess.arms.c.a implements SmsCodeContract.SmsCodeModel {
    private Gson gson;
    private Application application;

    public MobileBindingPresenter(f repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<String>> sendSmsCode(REQ_SendSmsCode sendSmsCode) {
        UserApi userApi = mRepositoryManager.a(UserApi.class);
        return userApi.sendSmsCode(Constants.textOne, sendSmsCode);
    }

    @Override
    public Observable<BaseJson<String>> verifySmsCode(String key, String memberId, String smsCode) {
        UserApi userApi = mRepositoryManager.a(UserApi.class);
        // The memberId argument is written into the newMobile field, key into key and smsCode into
        // code; no value is checked or trimmed before sending.
        REQ_UpdateMobile bean = new REQ_UpdateMobile();
        bean.setKey(key);
        bean.setNewMobile(memberId);
        bean.setCode(smsCode);
        return userApi.updateMobile(Constants.textOne, bean);
    }
}
