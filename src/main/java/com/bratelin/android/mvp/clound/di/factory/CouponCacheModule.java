/*
 * Stores the PlaceholderContract.View2 passed in and returns it from provideCache, null included.
 * bindService returns its PlaceholderModel unchanged as PlaceholderContract.Model.
 */
package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.PlaceholderContract;
import com.bratelin.android.mvp.clound.model.PlaceholderModel;

public class CouponCacheModule {

    private PlaceholderContract.View2 cache;

    public CouponCacheModule(PlaceholderContract.View2 cache) {
        this.cache = cache;

    }

    PlaceholderContract.Model bindService(PlaceholderModel placeholderModel) {
        return placeholderModel;
    }

    PlaceholderContract.View2 provideCache() {
        return cache;
    }

}
