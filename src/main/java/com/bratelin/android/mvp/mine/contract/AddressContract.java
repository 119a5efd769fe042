/*
 * Defines a model that loads the address list wrapped in BaseJson and a view that displays the
 * unwrapped list.
 */
package com.bratelin.android.mvp.mine.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.AddressEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>描述：地址列表</p>
 */
public interface AddressContract {

    interface AddressModel extends com.jess.arms.c.c {

        /**
         * Takes no paging arguments, unlike the balance and coupon contracts.
         */
        Observable<BaseJson<List<AddressEntity>>> loadAddressList();
    }

    interface AddressView extends com.jess.arms.c.e {

        void showAddressList(List<AddressEntity> dataList);
    }
}
