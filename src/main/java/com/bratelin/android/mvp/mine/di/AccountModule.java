/*
 * Dagger module that serves the view given at construction and exposes an injected
 * SelectGoodsModel as GoodsListContract.GoodsListModel by returning it unchanged.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.account.SelectGoodsModel;
import com.bratelin.android.mvp.mine.contract.GoodsListContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountModule {
    /**
     * getView hands back this same reference on every call, null included.
     */
    private GoodsListContract.GoodsListView view;

    public AccountModule(GoodsListContract.GoodsListView view) {
        this.view = view;
    }

    /**
     * 通过此方法使具体 Model 以契约中的 Model 接口提供
     */
    @Provides
    public GoodsListContract.GoodsListModel adapt(SelectGoodsModel model) {
        return model;
    }

    @Provides
    public GoodsListContract.GoodsListView getView() {
        return view;
    }
}
