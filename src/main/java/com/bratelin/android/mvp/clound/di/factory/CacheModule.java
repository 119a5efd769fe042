/*
 * Keeps the StubContract.View2 passed in, unchecked, for provideCache. bindService exposes a
 * StubModel unchanged as StubContract.Model.
 */
package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.StubContract;
import com.bratelin.android.mvp.clound.model.StubModel;

public class CacheModule {

    private StubContract.View2 cache;

    public CacheModule(StubContract.View2 cache) {
        this.cache = cache;

    }

    StubContract.Model bindService(StubModel stubModel) {
        return stubModel;
    }

    StubContract.View2 provideCache() {
        return cache;
    }

}
