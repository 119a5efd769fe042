/*
 * The model submits store name, avatar, address and a float giftRate, and the view declares no
 * methods of its own.
 */
package com.bratelin.android.mvp.mine.contract;

import com.bratelin.android.entity.BaseJson;

import io.reactivex.Observable;

public interface StoreInfoContract {

    interface StoreInfoModel extends com.jess.arms.c.c {
        Observable<BaseJson<String>> submitStoreInfo(String storeName, String avatar, String address, float giftRate);
    }

    interface StoreInfoView extends com.jess.arms.c.e {

    }
}
