/*
 * Holds the GroupManageContract.View2 passed in at construction and returns it from getView, while
 * toPresenter returns a ManagerGroupPresenter unchanged, typed as GroupManageContract.Model.
 */
package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.GroupManageContract;
import com.bratelin.android.mvp.mygroup.presenter.ManagerGroupPresenter;

public class ManagerGroupModule {
    private GroupManageContract.View2 view;

    public ManagerGroupModule(GroupManageContract.View2 view) {
        this.view = view;
    }

    GroupManageContract.Model toPresenter(ManagerGroupPresenter presenter) {
        return presenter;
    }

    GroupManageContract.View2 getView() {
        return view;
    }
}
