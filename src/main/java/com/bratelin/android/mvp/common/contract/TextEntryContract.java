/*
 * Same shape as TextContract: loadText emits a BaseJson of String, and View2's showText takes a
 * String paragraph.
 */
package com.bratelin.android.mvp.common.contract;

import com.bratelin.android.entity.BaseJson;

import io.reactivex.Observable;

public interface TextEntryContract {
    interface View2 extends com.jess.arms.c.e {

        void showText(String paragraph);

    }


    //Model层定义接口
    interface Model extends com.jess.arms.c.c {

        Observable<BaseJson<String>> loadText();

    }
}
