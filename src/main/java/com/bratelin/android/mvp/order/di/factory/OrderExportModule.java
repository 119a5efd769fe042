package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.DistributorContract;
import com.bratelin.android.mvp.order.injection.DistributorModel;

/**
 * Holds the view of the order list screen and its pages; bindSource hands the model on as the contract's model.
 */
public class OrderExportModule {
    private DistributorContract.View2 view;

    public OrderExportModule(DistributorContract.View2 view) {
        this.view = view;
    }

    DistributorContract.Model bindSource(DistributorModel model) {
        return model;
    }

    DistributorContract.View2 getModule() {
        return view;
    }
}
