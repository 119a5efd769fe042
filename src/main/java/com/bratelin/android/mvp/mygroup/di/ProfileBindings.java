package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.GroupGoodsContract;
import com.bratelin.android.mvp.mygroup.presenter.GoodsGroupPresenter;

/**
 * Dagger module of MyGroupShopFragment: the screen as GroupGoodsContract.View2, and GoodsGroupPresenter as its model.
 */
public class ProfileBindings {
    private final GroupGoodsContract.View2 view;

    public ProfileBindings(GroupGoodsContract.View2 view) {
        this.view = view;
    }

    public GroupGoodsContract.Model provideModel(GoodsGroupPresenter model) {
        return model;
    }

    public GroupGoodsContract.View2 provideView() {
        return view;
    }
}
