/*
 * Pairs a model that fetches an OrderDeliveryTrackEntity from a string-keyed parameter map, as an
 * Observable, with a view that shows the returned track data.
 */
package com.bratelin.android.mvp.order.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.OrderDeliveryTrackEntity;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 查看物流
 */

public interface DeliveryTrackContract {
    interface View2 extends com.jess.arms.c.e {
        void showDeliveryTrack(OrderDeliveryTrackEntity data);
    }

    //Model层定义接口
    interface Model extends com.jess.arms.c.c {
        Observable<BaseJson<OrderDeliveryTrackEntity>> fetchDeliveryTrack(HashMap<String, String> params);
    }
}
