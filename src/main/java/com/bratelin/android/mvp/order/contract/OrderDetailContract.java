/*
 * Defines the order detail contract. The model fetches an order's detail and its refund list and
 * cancels an order, each from a string map and each returned as an Observable. The view shows the
 * detail and the refunds and is told when a request completes.
 */
package com.bratelin.android.mvp.order.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.OrderDetailEntity;
import com.bratelin.android.entity.resp.RefundOrderDetailEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * 订单详情
 */

public interface OrderDetailContract {
    interface View2 extends com.jess.arms.c.e {
        //显示订单详情
        void showOrderDetail(OrderDetailEntity entity);

        void showRefundList(List<RefundOrderDetailEntity> refundList);

        void onRequestComplete();
    }

    //Model层定义接口
    interface Model extends com.jess.arms.c.c {
        Observable<BaseJson<OrderDetailEntity>> fetchOrderDetail(HashMap<String, String> params);
        Observable<BaseJson<List<RefundOrderDetailEntity>>> fetchRefundList(HashMap<String, String> orderId);
        Observable<BaseJson> cancelOrder(HashMap<String, String> orderId);
    }
}
