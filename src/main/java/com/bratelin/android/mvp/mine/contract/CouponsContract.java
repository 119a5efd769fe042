/*
 * The model loads one page of coupons filtered by an int useStatus, and the view receives the
 * DataBean list plus an isRefresh flag.
 */
package com.bratelin.android.mvp.mine.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.MyCouponsEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>描述：优惠券</p>
 */
public interface CouponsContract {

    interface CouponsModel extends com.jess.arms.c.c {
        /**
         * useStatus is sent as given; this contract defines no allowed values for it.
         */
        Observable<BaseJson<MyCouponsEntity>> loadCoupons(int pageIndex, int pageSize, int useStatus);
    }

    interface CouponsView extends com.jess.arms.c.e {
        void showCoupons(List<MyCouponsEntity.DataBean> data, boolean isRefresh);
    }
}
