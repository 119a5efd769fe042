/*
 * Defines View2 and Model for resetting a password. Each of the three Model calls takes its own
 * request object and emits a BaseJson of String, and View2 exposes a single state setter taking an
 * int and a boolean.
 */
package com.bratelin.android.mvp.common.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GetResetPwdKey;
import com.bratelin.android.entity.req.REQ_ResetPwd;
import com.bratelin.android.entity.req.REQ_SendSmsCode;

import io.reactivex.Observable;

public interface ResetPwdContract {
    interface View2 extends com.jess.arms.c.e {
        void setItemState(int curProgress, boolean enabled);
    }


    //Model层定义接口
    interface Model extends com.jess.arms.c.c {

        Observable<BaseJson<String>> sendSmsCode(REQ_SendSmsCode req);

        Observable<BaseJson<String>> getResetPwdKey(REQ_GetResetPwdKey req);

        Observable<BaseJson<String>> resetPwd(REQ_ResetPwd req);
    }
}
