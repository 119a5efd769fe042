package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.ReceiptContract;
import com.bratelin.android.mvp.order.injection.DeliveryDetailModel;

/**
 * Holds the view of the return-delivery page; bindSource hands the model on as the contract's model.
 */
public class OrderCacheModule {
    private ReceiptContract.View2 view;

    public OrderCacheModule(ReceiptContract.View2 view) {
        this.view = view;
    }

    ReceiptContract.Model bindSource(DeliveryDetailModel model) {
        return model;
    }

    ReceiptContract.View2 getModule() {
        return view;
    }
}
