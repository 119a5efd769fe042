/*
 * Defines a View2 that receives a String through showText, and a Model whose loadText emits that
 * String inside BaseJson.
 */
package com.bratelin.android.mvp.common.contract;

import com.bratelin.android.entity.BaseJson;

import io.reactivex.Observable;

public interface TextContract {
    interface View2 extends com.jess.arms.c.e {

        void showText(String paragraph);

    }


    //Model层定义接口
    interface Model extends com.jess.arms.c.c {

        Observable<BaseJson<String>> loadText();

    }
}
