package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.ShippingContract;
import com.bratelin.android.mvp.order.injection.RefundModel;

/**
 * Holds the view of the return-sent page; bindSource hands the model on as the contract's model.
 */
public class OrderCommentModule {
    private ShippingContract.View2 view;

    public OrderCommentModule(ShippingContract.View2 view) {
        this.view = view;
    }

    ShippingContract.Model bindSource(RefundModel model) {
        return model;
    }

    ShippingContract.View2 getModule() {
        return view;
    }
}
