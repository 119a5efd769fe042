/*
 * Holds the LiveRoomContract.View2 given at construction; asModel returns a LiveDetailPresenter as
 * the room Model.
 */
package com.bratelin.android.mvp.live.module;

import com.bratelin.android.mvp.live.contract.LiveRoomContract;
import com.bratelin.android.mvp.live.presenter.LiveDetailPresenter;

public class LiveVideoModule {
    private LiveRoomContract.View2 model;

    public LiveVideoModule(LiveRoomContract.View2 repository){
        this.model = repository;
    }

    /**
     * Package-private, reached from LiveVideoProviderModule.
     */
    LiveRoomContract.Model asModel(LiveDetailPresenter presenter) {
        return presenter;
    }

    LiveRoomContract.View2 getModel(){
        return model;
    }

}
