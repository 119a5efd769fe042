package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.GroupSalesScoreContract;
import com.bratelin.android.mvp.mygroup.presenter.GroupScorePresenter;

/**
 * Dagger module of RecordFragment: the screen as GroupSalesScoreContract.View2, and GroupScorePresenter as its model.
 */
public class SettingsBindings {
    private final GroupSalesScoreContract.View2 view;

    public SettingsBindings(GroupSalesScoreContract.View2 view) {
        this.view = view;
    }

    public GroupSalesScoreContract.Model provideModel(GroupScorePresenter model) {
        return model;
    }

    public GroupSalesScoreContract.View2 provideView() {
        return view;
    }
}
