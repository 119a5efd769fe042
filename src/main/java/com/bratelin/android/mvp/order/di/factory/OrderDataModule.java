package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.DeliveryContract;
import com.bratelin.android.mvp.order.injection.DeliveryModel;

/**
 * Holds the view of the agree-returns page; bindSource hands the model on as the contract's model.
 */
public class OrderDataModule {
    private DeliveryContract.View2 view;

    public OrderDataModule(DeliveryContract.View2 view) {
        this.view = view;
    }

    DeliveryContract.Model bindSource(DeliveryModel model) {
        return model;
    }

    DeliveryContract.View2 getModule() {
        return view;
    }
}
