/*
 * Keeps the DeliveryTrackContract.View2 given to its constructor and returns it from
 * getTrackService. toTrackContract returns its DeliveryTrackModel argument as is, typed as
 * DeliveryTrackContract.Model, and both are reached from factories in this package.
 */
package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.DeliveryTrackContract;
import com.bratelin.android.mvp.order.injection.DeliveryTrackModel;

public class DeliveryTrackProvider {

    private DeliveryTrackContract.View2 trackService;


    public DeliveryTrackProvider(DeliveryTrackContract.View2 trackService) {
        this.trackService = trackService;
    }

    DeliveryTrackContract.Model toTrackContract(DeliveryTrackModel model){
        return model;
    }

    DeliveryTrackContract.View2 getTrackService() {
        return trackService;
    }
}
