package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.CreateGroupContract;
import com.bratelin.android.mvp.mygroup.presenter.GroupCreatePresenter;

/**
 * Dagger module of CreateGroupActivity: the screen as CreateGroupContract.View2, and GroupCreatePresenter as its model.
 */
public class CoreBindings {
    private final CreateGroupContract.View2 view;

    public CoreBindings(CreateGroupContract.View2 view) {
        this.view = view;
    }

    public CreateGroupContract.Model provideModel(GroupCreatePresenter model) {
        return model;
    }

    public CreateGroupContract.View2 provideView() {
        return view;
    }
}
