/*
 * Holds the LiveVideoListContract.View2 given at construction, read through getListModel;
 * asListModel exposes a presenter-package LiveListPresenter as the list Model.
 */
package com.bratelin.android.mvp.live.module;

import com.bratelin.android.mvp.live.contract.LiveVideoListContract;
import com.bratelin.android.mvp.live.presenter.LiveListPresenter;

public class LiveVideoListModule {
    private LiveVideoListContract.View2 listModel;

    public LiveVideoListModule(LiveVideoListContract.View2 repository){
        this.listModel = repository;
    }

    /**
     * Package-private, reached from LiveVideoListProviderModule.
     */
    LiveVideoListContract.Model asListModel(LiveListPresenter presenter) {
        return presenter;
    }

    LiveVideoListContract.View2 getListModel(){
        return listModel;
    }

}
