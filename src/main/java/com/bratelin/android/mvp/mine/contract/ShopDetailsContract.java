/*
 * The model loads shop details and updates a field from a serviceType and an int isSend, and the
 * view shows the details.
 */
package com.bratelin.android.mvp.mine.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.ShopDetailsEntity;

import io.reactivex.Observable;

/**
 * <p>描述：商家信息</p>
 */
public interface ShopDetailsContract {

    interface ShopDetailsModel extends com.jess.arms.c.c {
        Observable<BaseJson<ShopDetailsEntity>> loadShopDetails();

        /**
         * The response is a BaseJson String, and no view method reports the result of the update.
         */
        Observable<BaseJson<String>> updateShopField(String serviceType, int isSend);
    }

    interface ShopDetailsView extends com.jess.arms.c.e {
        void showShopDetails(ShopDetailsEntity entity);
    }
}
