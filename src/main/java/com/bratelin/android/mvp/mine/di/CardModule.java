/*
 * Dagger module that serves the BaseMineView given at construction and exposes an injected
 * OrderPresenter as BaseMineContract.BaseMineModel, returning the same object.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.account.OrderPresenter;
import com.bratelin.android.mvp.mine.contract.BaseMineContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CardModule {
    /**
     * Fixed by the constructor; CardProviderFactory reads it through getView.
     */
    private BaseMineContract.BaseMineView view;

    public CardModule(BaseMineContract.BaseMineView view) {
        this.view = view;
    }

    /**
     * 通过此方法使具体 Model 以契约中的 Model 接口提供
     */
    @Provides
    public BaseMineContract.BaseMineModel adapt(OrderPresenter model) {
        return model;
    }

    @Provides
    public BaseMineContract.BaseMineView getView() {
        return view;
    }
}
