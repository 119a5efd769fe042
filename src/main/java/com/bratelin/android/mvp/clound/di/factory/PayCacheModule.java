/*
 * Stores a TextContract.View2, unchecked, and returns it from provideCache. bindService returns a
 * CartCloudModel unchanged as TextContract.Model.
 */
package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.TextContract;
import com.bratelin.android.mvp.clound.model.CartCloudModel;

public class PayCacheModule {

    private TextContract.View2 cache;

    public PayCacheModule(TextContract.View2 cache) {
        this.cache = cache;

    }

    TextContract.Model bindService(CartCloudModel cartCloudModel) {
        return cartCloudModel;
    }

    TextContract.View2 provideCache() {
        return cache;
    }

}
