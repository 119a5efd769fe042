/*
 * Keeps the DynamicDetailsContract.View2 given to its constructor and hands it back unchanged. It
 * also exposes an InformationDetailsModel as the DynamicDetailsContract.Model; the two factories
 * beside it call these methods.
 */
package com.bratelin.android.mvp.dynamic.di.module;

import com.bratelin.android.mvp.dynamic.contract.DynamicDetailsContract;
import com.bratelin.android.mvp.dynamic.model.InformationDetailsModel;

public class InformationDetailsModule {

    private DynamicDetailsContract.View2 repository;

    public InformationDetailsModule(DynamicDetailsContract.View2 repository) {
        this.repository = repository;
    }

    /**
     * Returns its argument as is, only widened to the contract type.
     */
    DynamicDetailsContract.Model provideInformationDetails(InformationDetailsModel model) {
        return model;
    }

    DynamicDetailsContract.View2 getRepository() {
        return repository;
    }
}
