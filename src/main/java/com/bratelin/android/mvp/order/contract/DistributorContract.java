/*
 * Defines the model and view for a distributor page with payment. The model returns Observables
 * for the first page and further pages, both built from a REQ_GetDistributorPageList. It also
 * returns a pay signature for a type string, a payment submission and a payment result, the last
 * two from object maps. The view shows pages, page counts and the signature, and handles loading,
 * empty and refreshing states.
 */
package com.bratelin.android.mvp.order.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GetDistributorPageList;
import com.bratelin.android.entity.resp.DistributorPageListEntity;
import com.bratelin.android.entity.resp.PaySignEntity;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 分销页面
 */

public interface DistributorContract {
    interface View2 extends com.jess.arms.c.e {
        void showPageCount(int listSize, int pageCount);

        void showDistributorPage(DistributorPageListEntity data);

        void showPaySign(PaySignEntity data);

        void onStartLoading();

        void showEmptyState();

        void setRefreshing(boolean b);
    }

    //Model层定义接口
    interface Model extends com.jess.arms.c.c {
        Observable<BaseJson<DistributorPageListEntity>> fetchDistributorPage(REQ_GetDistributorPageList request);
        Observable<BaseJson<PaySignEntity>> fetchPaySign(String type);
        Observable<BaseJson> submitPayment(HashMap<String, Object> params);
        Observable<BaseJson<DistributorPageListEntity>> fetchDistributorPageMore(REQ_GetDistributorPageList request);
        Observable<BaseJson<String>> fetchPayResult(HashMap<String, Object> params);
    }
}
