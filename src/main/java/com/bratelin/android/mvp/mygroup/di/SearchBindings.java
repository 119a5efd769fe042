package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.GroupCreateReplyContract;
import com.bratelin.android.mvp.mygroup.presenter.GroupSubmitPresenter;

/**
 * Dagger module of SetMyGroupNameActivity: the screen as GroupCreateReplyContract.View2, and GroupSubmitPresenter as its model.
 */
public class SearchBindings {
    private final GroupCreateReplyContract.View2 view;

    public SearchBindings(GroupCreateReplyContract.View2 view) {
        this.view = view;
    }

    public GroupCreateReplyContract.Model provideModel(GroupSubmitPresenter model) {
        return model;
    }

    public GroupCreateReplyContract.View2 provideView() {
        return view;
    }
}
