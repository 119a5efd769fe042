package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.RefundDetailContract;
import com.bratelin.android.mvp.order.injection.RefundDetailModel;

/**
 * Holds the view of the refund screen; bindSource hands the model on as the contract's model.
 */
public class OrderStatusModule {
    private RefundDetailContract.View2 view;

    public OrderStatusModule(RefundDetailContract.View2 view) {
        this.view = view;
    }

    RefundDetailContract.Model bindSource(RefundDetailModel model) {
        return model;
    }

    RefundDetailContract.View2 getModule() {
        return view;
    }
}
