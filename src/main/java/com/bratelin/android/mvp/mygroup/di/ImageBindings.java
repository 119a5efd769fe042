package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.GroupInviteContract;
import com.bratelin.android.mvp.mygroup.presenter.GroupInvitePresenter;

/**
 * Dagger module of MyGroupInviteMemberActivity: the screen as GroupInviteContract.View2, and GroupInvitePresenter as its model.
 */
public class ImageBindings {
    private final GroupInviteContract.View2 view;

    public ImageBindings(GroupInviteContract.View2 view) {
        this.view = view;
    }

    public GroupInviteContract.Model provideModel(GroupInvitePresenter model) {
        return model;
    }

    public GroupInviteContract.View2 provideView() {
        return view;
    }
}
