/*
 * Pairs a model that fetches a RefundOrderDetailEntity and submits a refund, both from string maps
 * as Observables, with a view that shows the detail and is told when the refund succeeds.
 */
package com.bratelin.android.mvp.order.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.RefundOrderDetailEntity;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 退款详情
 */

public interface RefundDetailContract {
    interface View2 extends com.jess.arms.c.e {
        void showRefundDetail(RefundOrderDetailEntity entity);

        void onRefundSuccess();
    }

    //Model层定义接口
    interface Model extends com.jess.arms.c.c {
        Observable<BaseJson<RefundOrderDetailEntity>> fetchRefundDetail(HashMap<String, String> refundNo);
        Observable<BaseJson> submitRefund(HashMap<String, String> params);
    }
}
