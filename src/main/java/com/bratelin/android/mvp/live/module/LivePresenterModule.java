/*
 * Holds a LiveUrlContract.View2 passed in at construction, for the factories of this package to
 * read.
 */
package com.bratelin.android.mvp.live.module;

import com.bratelin.android.mvp.live.contract.LiveUrlContract;
import com.bratelin.android.mvp.live.presenter.LivePlayPresenter;

public class LivePresenterModule {
    private LiveUrlContract.View2 presenter;

    public LivePresenterModule(LiveUrlContract.View2 repository){
        this.presenter = repository;
    }

    /**
     * Only widens a LivePlayPresenter to the Model interface; package-private, so callers are
     * limited to this package, such as LivePresenterProviderModule.
     */
    LiveUrlContract.Model asPresenter(LivePlayPresenter presenter) {
        return presenter;
    }

    LiveUrlContract.View2 getPresenter(){
        return  presenter;
    }

}
