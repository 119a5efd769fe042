/*
 * Dagger module that serves the BalanceView given at construction and exposes an injected
 * BalancePresenter as BalanceContract.BalanceModel, returning the same object.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.account.BalancePresenter;
import com.bratelin.android.mvp.mine.contract.BalanceContract;

import dagger.Module;
import dagger.Provides;

@Module
public class KeyModule {
    /**
     * Fixed by the constructor; KeyProviderFactory reads it through getView.
     */
    private BalanceContract.BalanceView view;

    public KeyModule(BalanceContract.BalanceView view) {
        this.view = view;
    }

    /**
     * 通过此方法使具体 Model 以契约中的 Model 接口提供
     */
    @Provides
    public BalanceContract.BalanceModel adapt(BalancePresenter model) {
        return model;
    }

    @Provides
    public BalanceContract.BalanceView getView() {
        return view;
    }
}
