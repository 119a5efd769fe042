/*
 * Holds the GroupScoreContract.View2 passed in at construction and returns it from getView, while
 * toPresenter returns a GroupScoreMonthPresenter unchanged, typed as GroupScoreContract.Model.
 */
package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.GroupScoreContract;
import com.bratelin.android.mvp.mygroup.presenter.GroupScoreMonthPresenter;

public class GroupMemberModule {
    private GroupScoreContract.View2 view;

    public GroupMemberModule(GroupScoreContract.View2 view) {
        this.view = view;
    }

    GroupScoreContract.Model toPresenter(GroupScoreMonthPresenter presenter) {
        return presenter;
    }

    GroupScoreContract.View2 getView() {
        return view;
    }
}
