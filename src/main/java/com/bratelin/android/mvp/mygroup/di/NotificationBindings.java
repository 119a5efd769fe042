/*
 * Hands Dagger the view it was constructed with, and passes the GroupEditPresenter it receives
 * straight through as the description contract's model, with no wrapping or checks.
 */
package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.GroupCreateRequestContract;
import com.bratelin.android.mvp.mygroup.presenter.GroupEditPresenter;

/**
 * Dagger module of SetMyGroupDescriptionActivity: the screen as GroupCreateRequestContract.View2, and GroupEditPresenter as its model.
 */
public class NotificationBindings {
    /**
     * Fixed at construction, so provideView returns this same reference on every call.
     */
    private final GroupCreateRequestContract.View2 view;

    public NotificationBindings(GroupCreateRequestContract.View2 view) {
        this.view = view;
    }

    public GroupCreateRequestContract.Model provideModel(GroupEditPresenter model) {
        return model;
    }

    public GroupCreateRequestContract.View2 provideView() {
        return view;
    }
}
