/*
 * Pairs one text fetch, returned as an RxJava Observable of BaseJson<String>, with the showText
 * callback.
 */
package com.bratelin.android.mvp.clound.contract;

import com.bratelin.android.entity.BaseJson;

import io.reactivex.Observable;

public interface TextContract {
    interface View2 extends com.jess.arms.c.e {
        void showText(String text);
    }


    interface Model extends com.jess.arms.c.c {
        Observable<BaseJson<String>> fetchText();
    }
}
