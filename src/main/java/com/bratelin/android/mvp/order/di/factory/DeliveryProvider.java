/*
 * Holds the RefundContract.View2 passed to its constructor and returns it from getDeliveryService.
 * toDeliveryContract returns its RefundPresenter argument unchanged, widened to
 * RefundContract.Model.
 */
package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.RefundContract;
import com.bratelin.android.mvp.order.injection.RefundPresenter;

public class DeliveryProvider {

    private RefundContract.View2 deliveryService;


    public DeliveryProvider(RefundContract.View2 deliveryService) {
        this.deliveryService = deliveryService;
    }

    RefundContract.Model toDeliveryContract(RefundPresenter presenter){
        return presenter;
    }

    RefundContract.View2 getDeliveryService() {
        return deliveryService;
    }
}
