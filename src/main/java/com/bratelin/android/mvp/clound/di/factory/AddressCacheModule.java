/*
 * Holds the PendingContract.View2 given to the constructor, which is not null-checked, and hands
 * it back from provideCache. bindService returns its PendingModel argument unchanged, typed as
 * PendingContract.Model.
 */
package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.PendingContract;
import com.bratelin.android.mvp.clound.model.PendingModel;

public class AddressCacheModule {

    private PendingContract.View2 cache;

    public AddressCacheModule(PendingContract.View2 cache) {
        this.cache = cache;

    }

    PendingContract.Model bindService(PendingModel pendingModel) {
        return pendingModel;
    }

    PendingContract.View2 provideCache() {
        return cache;
    }

}
