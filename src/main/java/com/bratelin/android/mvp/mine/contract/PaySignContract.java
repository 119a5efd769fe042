/*
 * The model fetches a PaySignEntity for a given authType string, and the view receives the
 * unwrapped entity.
 */
package com.bratelin.android.mvp.mine.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.PaySignEntity;

import io.reactivex.Observable;

public interface PaySignContract {

    interface PaySignModel extends com.jess.arms.c.c {
        /**
         * authType is passed through unchanged; its allowed values are not defined here.
         */
        Observable<BaseJson<PaySignEntity>> loadPaySign(String authType);
    }

    interface PaySignView extends com.jess.arms.c.e {

        void showPaySign(PaySignEntity data);
    }
}
