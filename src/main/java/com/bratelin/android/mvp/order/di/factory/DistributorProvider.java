/*
 * Stores the DistributorListContract.View2 passed to its constructor and returns it from
 * getDistributorService; the field is assigned only there. toDistributorContract returns its
 * DistributorDetailModel argument unchanged, typed as DistributorListContract.Model.
 */
package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.DistributorListContract;
import com.bratelin.android.mvp.order.injection.DistributorDetailModel;

public class DistributorProvider {
    private DistributorListContract.View2 distributorService;


    public DistributorProvider(DistributorListContract.View2 distributorService){
        this.distributorService = distributorService;
    }

    DistributorListContract.Model toDistributorContract(DistributorDetailModel model){
        return model;
    }

    DistributorListContract.View2 getDistributorService() {
        return distributorService;
    }
}
