package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.GroupHomeContract;
import com.bratelin.android.mvp.mygroup.presenter.GroupInfoPresenter;

/**
 * Dagger module of MyGroupChatActivity and MyGroupChatFragment: the screen as GroupHomeContract.View2, and GroupInfoPresenter as its model.
 */
public class AuthBindings {
    private final GroupHomeContract.View2 view;

    public AuthBindings(GroupHomeContract.View2 view) {
        this.view = view;
    }

    public GroupHomeContract.Model provideModel(GroupInfoPresenter model) {
        return model;
    }

    public GroupHomeContract.View2 provideView() {
        return view;
    }
}
