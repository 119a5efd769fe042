/*
 * Declares the login View2 and Model interfaces; View2 adds no methods of its own.
 */
package com.bratelin.android.mvp.common.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.Token;
import com.bratelin.android.entity.resp.UserEntity;

import io.reactivex.Observable;

public interface LoginContract {
    interface View2 extends com.jess.arms.c.e {

    }


    //Model层定义接口
    interface Model extends com.jess.arms.c.c {
        /**
         * Emits a Token directly, unlike loadUserInfo, which wraps its UserEntity in BaseJson.
         */
        Observable<Token> login(String username, String password, String deviceId, String socket);

        Observable<BaseJson<UserEntity>> loadUserInfo();
    }
}
