package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.OrderDetailContract;
import com.bratelin.android.mvp.order.injection.OrderDetailModel;

/**
 * Holds the view of the order detail screen; bindSource hands the model on as the contract's model.
 */
public class OrderFilterModule {
    private OrderDetailContract.View2 view;

    public OrderFilterModule(OrderDetailContract.View2 view) {
        this.view = view;
    }

    OrderDetailContract.Model bindSource(OrderDetailModel model) {
        return model;
    }

    OrderDetailContract.View2 getModule() {
        return view;
    }
}
