/*
 * Pairs a model that fetches the child regions of a parent id and saves an address with a view
 * that renders the returned region list.
 */
package com.bratelin.android.mvp.mine.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_AddAddress;
import com.bratelin.android.entity.resp.RegionEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>描述：添加地址</p>
 */
public interface AddAddressContract {

    interface AddAddressModel extends com.jess.arms.c.c {

        /**
         * Returns a bare list rather than a BaseJson wrapper, unlike saveAddress.
         */
        Observable<List<RegionEntity>> loadRegions(String parentId);

        Observable<BaseJson<String>> saveAddress(REQ_AddAddress params);
    }

    interface AddAddressView extends com.jess.arms.c.e {
        void showRegions(List<RegionEntity> dataList);
    }
}
