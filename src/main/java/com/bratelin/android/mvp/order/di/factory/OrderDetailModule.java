package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.ReturnsContract;
import com.bratelin.android.mvp.order.injection.OrderListPresenter;

/**
 * Holds the view of the refused-refund page; bindSource hands the model on as the contract's model.
 */
public class OrderDetailModule {
    private ReturnsContract.View2 view;

    public OrderDetailModule(ReturnsContract.View2 view) {
        this.view = view;
    }

    ReturnsContract.Model bindSource(OrderListPresenter model) {
        return model;
    }

    ReturnsContract.View2 getModule() {
        return view;
    }
}
