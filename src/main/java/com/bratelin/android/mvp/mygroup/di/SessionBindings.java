package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.GroupEditContract;
import com.bratelin.android.mvp.mygroup.presenter.CreateGroupPresenter;

/**
 * Dagger module of MyGroupSettingActivity: the screen as GroupEditContract.View2, and CreateGroupPresenter as its model.
 */
public class SessionBindings {
    private final GroupEditContract.View2 view;

    public SessionBindings(GroupEditContract.View2 view) {
        this.view = view;
    }

    public GroupEditContract.Model provideModel(CreateGroupPresenter model) {
        return model;
    }

    public GroupEditContract.View2 provideView() {
        return view;
    }
}
