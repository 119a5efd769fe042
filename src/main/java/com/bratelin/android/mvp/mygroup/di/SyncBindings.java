package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.GroupMemberContract;
import com.bratelin.android.mvp.mygroup.presenter.GroupMemberPresenter;

/**
 * Dagger module of MyGroupDetailActivity: the screen as GroupMemberContract.View2, and GroupMemberPresenter as its model.
 */
public class SyncBindings {
    private final GroupMemberContract.View2 view;

    public SyncBindings(GroupMemberContract.View2 view) {
        this.view = view;
    }

    public GroupMemberContract.Model provideModel(GroupMemberPresenter model) {
        return model;
    }

    public GroupMemberContract.View2 provideView() {
        return view;
    }
}
