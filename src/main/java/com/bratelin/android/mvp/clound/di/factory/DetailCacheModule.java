/*
 * Stores an OrderContract.View2, without a null check, for provideCache. bindService returns an
 * OrderCloudModel unchanged as OrderContract.Model.
 */
package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.OrderContract;
import com.bratelin.android.mvp.clound.model.OrderCloudModel;

public class DetailCacheModule {

    private OrderContract.View2 cache;

    public DetailCacheModule(OrderContract.View2 cache) {
        this.cache = cache;

    }

    OrderContract.Model bindService(OrderCloudModel orderCloudModel) {
        return orderCloudModel;
    }

    OrderContract.View2 provideCache() {
        return cache;
    }

}
