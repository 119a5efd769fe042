/*
 * Holds the GroupInfoContract.View2 passed in at construction and returns it from getView, while
 * toPresenter returns a GroupDetailPresenter unchanged, typed as GroupInfoContract.Model.
 */
package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.GroupInfoContract;
import com.bratelin.android.mvp.mygroup.presenter.GroupDetailPresenter;

public class GroupDetailModule {
    private GroupInfoContract.View2 view;

    public GroupDetailModule(GroupInfoContract.View2 view) {
        this.view = view;
    }

    GroupInfoContract.Model toPresenter(GroupDetailPresenter presenter) {
        return presenter;
    }

    GroupInfoContract.View2 getView() {
        return view;
    }
}
