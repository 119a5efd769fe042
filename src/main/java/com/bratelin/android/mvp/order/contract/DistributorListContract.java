/*
 * Defines the model and view for the distributor list. The model offers the same page, next-page,
 * payment and pay-result Observables as DistributorContract, but no pay signature fetch. The view
 * only shows pages and page counts, so loading, empty and refreshing states are not part of it.
 */
package com.bratelin.android.mvp.order.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GetDistributorPageList;
import com.bratelin.android.entity.resp.DistributorPageListEntity;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 分销列表
 */

public interface DistributorListContract {
    interface View2 extends com.jess.arms.c.e {
        void showPageCount(int listSize, int pageCount);

        void showDistributorPage(DistributorPageListEntity data);
    }

    //Model层定义接口
    interface Model extends com.jess.arms.c.c {
        Observable<BaseJson<DistributorPageListEntity>> fetchDistributorPage(REQ_GetDistributorPageList request);
        Observable<BaseJson> submitPayment(HashMap<String, Object> params);
        Observable<BaseJson<DistributorPageListEntity>> fetchDistributorPageMore(REQ_GetDistributorPageList request);
        Observable<BaseJson<String>> fetchPayResult(HashMap<String, Object> params);
    }
}
