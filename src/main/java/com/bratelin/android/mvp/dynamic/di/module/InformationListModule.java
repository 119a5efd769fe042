/*
 * Keeps the DynamicListContract.View2 given to its constructor and returns it on request. It also
 * exposes an InformationListModel as the DynamicListContract.Model for the two factories beside
 * it.
 */
package com.bratelin.android.mvp.dynamic.di.module;

import com.bratelin.android.mvp.dynamic.contract.DynamicListContract;
import com.bratelin.android.mvp.dynamic.model.InformationListModel;

public class InformationListModule {

    private DynamicListContract.View2 repository;

    public InformationListModule(DynamicListContract.View2 repository) {
        this.repository = repository;
    }

    /**
     * Returns its argument as is, only widened to the contract type.
     */
    DynamicListContract.Model provideInformationList(InformationListModel model) {
        return model;
    }

    DynamicListContract.View2 getRepository() {
        return repository;
    }
}
