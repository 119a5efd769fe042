/*
 * The model loads the child regions for a parent id as a bare list and submits a params map, and
 * the view renders the region list.
 */
package com.bratelin.android.mvp.mine.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.RegionEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface RegionContract {

    interface RegionModel extends com.jess.arms.c.c {

        Observable<List<RegionEntity>> loadRegionList(String parentId);

        /**
         * params is an untyped Map of String to Object, so its keys and value types are not
         * checked here.
         */
        Observable<BaseJson<String>> submitRegion(Map<String, Object> params);
    }

    interface RegionView extends com.jess.arms.c.e {

        void showRegionList(List<RegionEntity> dataList);
    }
}
