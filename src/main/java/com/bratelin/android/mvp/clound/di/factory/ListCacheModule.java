/*
 * Holds a GoodsDetailContract.View2 from the constructor for provideCache, without checking for
 * null. bindService returns a GoodsCloudModel unchanged, typed as GoodsDetailContract.Model.
 */
package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.GoodsDetailContract;
import com.bratelin.android.mvp.clound.model.GoodsCloudModel;

public class ListCacheModule {

    private GoodsDetailContract.View2 cache;

    public ListCacheModule(GoodsDetailContract.View2 cache) {
        this.cache = cache;

    }

    GoodsDetailContract.Model bindService(GoodsCloudModel goodsCloudModel) {
        return goodsCloudModel;
    }

    GoodsDetailContract.View2 provideCache() {
        return cache;
    }

}
