package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.ClaimContract;
import com.bratelin.android.mvp.order.injection.OrderLogPresenter;

/**
 * Holds the view of the waiting-for-seller page; bindSource hands the model on as the contract's model.
 */
public class WaitSellerDealModule {
    private ClaimContract.View2 view;

    public WaitSellerDealModule(ClaimContract.View2 view) {
        this.view = view;
    }

    ClaimContract.Model bindSource(OrderLogPresenter model) {
        return model;
    }

    ClaimContract.View2 getModule() {
        return view;
    }
}
