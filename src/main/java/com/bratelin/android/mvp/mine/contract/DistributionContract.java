/*
 * The model loads a page of distribution entries filtered by packageLevel, and the view receives
 * only the unwrapped DataBean list.
 */
package com.bratelin.android.mvp.mine.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.DistributionListEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>描述：分销列表</p>
 */
public interface DistributionContract {

    interface DistributionModel extends com.jess.arms.c.c {
        Observable<BaseJson<DistributionListEntity>> loadDistributionList(int pageIndex, int pageSize, int packageLevel);
    }

    interface DistributionView extends com.jess.arms.c.e {
        /**
         * Unlike the coupon view, this view is passed no refresh flag alongside the list.
         */
        void showDistributionList(List<DistributionListEntity.DataBean> data);
    }
}
