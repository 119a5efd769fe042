package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.GroupReviewContract;
import com.bratelin.android.mvp.mygroup.presenter.GroupReviewPresenter;

/**
 * Dagger module of GroupReviewFragment: the screen as GroupReviewContract.View2, and GroupReviewPresenter as its model.
 */
public class NetworkBindings {
    private final GroupReviewContract.View2 view;

    public NetworkBindings(GroupReviewContract.View2 view) {
        this.view = view;
    }

    public GroupReviewContract.Model provideModel(GroupReviewPresenter model) {
        return model;
    }

    public GroupReviewContract.View2 provideView() {
        return view;
    }
}
