/*
 * Dagger module that serves the WalletView given at construction and exposes an injected
 * WalletPresenter as WalletContract.WalletModel, returning the same object.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.account.WalletPresenter;
import com.bratelin.android.mvp.mine.contract.WalletContract;

import dagger.Module;
import dagger.Provides;

@Module
public class QuotaModule {
    /**
     * Fixed by the constructor; QuotaProviderFactory reads it through getView.
     */
    private WalletContract.WalletView view;

    public QuotaModule(WalletContract.WalletView view) {
        this.view = view;
    }

    /**
     * 通过此方法使具体 Model 以契约中的 Model 接口提供
     */
    @Provides
    public WalletContract.WalletModel adapt(WalletPresenter model) {
        return model;
    }

    @Provides
    public WalletContract.WalletView getView() {
        return view;
    }
}
