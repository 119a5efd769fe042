/*
 * Defines the two sides of submitting a delivery number. The model saves a REQ_SaveDeliveryInfo
 * and fetches the courier list as Observables, and the view receives that list or a save
 * confirmation.
 */
package com.bratelin.android.mvp.order.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_SaveDeliveryInfo;
import com.bratelin.android.entity.resp.DeliverEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 提交快递单号
 */

public interface DeliveryContract {
    interface View2 extends com.jess.arms.c.e {
        //显示快递公司列表
        void showDeliveryList(List<DeliverEntity> list);

        void onSaveSuccess();
    }

    //Model层定义接口
    interface Model extends com.jess.arms.c.c {
        //保存快递单号
        Observable<BaseJson> saveDeliveryInfo(REQ_SaveDeliveryInfo req_saveDeliveryInfo);

        //获取快递公司列表
        Observable<BaseJson<List<DeliverEntity>>> fetchDeliveryList();

    }
}
