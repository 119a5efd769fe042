/*
 * The model sends a code built from a REQ_SendSmsCode and verifies one by mobile, code and
 * bizType. The view only receives countdown updates.
 */
package com.bratelin.android.mvp.mine.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_SendSmsCode;

import io.reactivex.Observable;

/**
 * <p>描述：发送验证码</p>
 */
public interface SmsCodeContract {

    interface SmsCodeModel extends com.jess.arms.c.c {

        Observable<BaseJson<String>> sendSmsCode(REQ_SendSmsCode paramsSmsCode);

        /**
         * Verification takes three plain strings rather than a request object like sendSmsCode
         * does.
         */
        Observable<BaseJson<String>> verifySmsCode(String mobile, String smsVerifyCode, String bizType);
    }

    interface SmsCodeView extends com.jess.arms.c.e {

        void showCountdown(int count, boolean isStart);
    }
}
