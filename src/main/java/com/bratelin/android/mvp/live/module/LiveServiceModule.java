/*
 * Keeps a CreateLiveContract.View2 given at construction; asService exposes a LiveCreatePresenter
 * as the Model type without wrapping it.
 */
package com.bratelin.android.mvp.live.module;

import com.bratelin.android.mvp.live.contract.CreateLiveContract;
import com.bratelin.android.mvp.live.presenter.LiveCreatePresenter;

public class LiveServiceModule {
    private CreateLiveContract.View2 service;

    public LiveServiceModule(CreateLiveContract.View2 repository){
        this.service = repository;
    }

    CreateLiveContract.Model asService(LiveCreatePresenter service) {
        return service;
    }

    /**
     * Package-private accessor read by LiveServiceFactoryModule.
     */
    CreateLiveContract.View2 getService(){
        return  service;
    }

}
