/*
 * The model loads balance and commission as BaseJson Double values and transfers dollars, and the
 * view shows commission and the transfer result as strings.
 */
package com.bratelin.android.mvp.mine.contract;

import com.bratelin.android.entity.BaseJson;

import io.reactivex.Observable;

/**
 * <p>描述：钱包</p>
 */
public interface WalletContract {

    interface WalletModel extends com.jess.arms.c.c {

        Observable<BaseJson<Double>> loadBalance();

        Observable<BaseJson<Double>> loadCommission();

        Observable<BaseJson<String>> transferDollar(String later);
    }

    interface WalletView extends com.jess.arms.c.e {

        /**
         * Takes a String although loadCommission yields a Double, so the caller converts it; no
         * view method shows loadBalance's result.
         */
        void showCommission(String commission);

        void showTransferResult(String result);
    }
}
