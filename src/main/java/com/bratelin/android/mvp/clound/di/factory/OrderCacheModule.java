/*
 * Keeps a ReservedContract.View2, possibly null, for provideCache. bindService returns a
 * ReservedModel unchanged as ReservedContract.Model.
 */
package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.ReservedContract;
import com.bratelin.android.mvp.clound.model.ReservedModel;

public class OrderCacheModule {

    private ReservedContract.View2 cache;

    public OrderCacheModule(ReservedContract.View2 cache) {
        this.cache = cache;

    }

    ReservedContract.Model bindService(ReservedModel reservedModel) {
        return reservedModel;
    }

    ReservedContract.View2 provideCache() {
        return cache;
    }

}
