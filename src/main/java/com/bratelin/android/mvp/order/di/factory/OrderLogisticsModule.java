package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.ExchangeContract;
import com.bratelin.android.mvp.order.injection.ExchangeModel;

/**
 * Holds the view of the screen that chooses the goods to return; bindSource hands the model on as the contract's model.
 */
public class OrderLogisticsModule {
    private ExchangeContract.View2 view;

    public OrderLogisticsModule(ExchangeContract.View2 view) {
        this.view = view;
    }

    ExchangeContract.Model bindSource(ExchangeModel model) {
        return model;
    }

    ExchangeContract.View2 getModule() {
        return view;
    }
}
