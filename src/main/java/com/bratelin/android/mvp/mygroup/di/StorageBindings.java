package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.GroupExitContract;
import com.bratelin.android.mvp.mygroup.presenter.GroupDissolvePresenter;

/**
 * Dagger module of EnterGroupReviewActivity: the screen as GroupExitContract.View2, and GroupDissolvePresenter as its model.
 */
public class StorageBindings {
    private final GroupExitContract.View2 view;

    public StorageBindings(GroupExitContract.View2 view) {
        this.view = view;
    }

    public GroupExitContract.Model provideModel(GroupDissolvePresenter model) {
        return model;
    }

    public GroupExitContract.View2 provideView() {
        return view;
    }
}
