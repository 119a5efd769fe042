/*
 * Dagger module that serves the CouponsView given at construction and exposes an injected
 * MyCouponsModel as CouponsContract.CouponsModel, returning the same object.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.account.MyCouponsModel;
import com.bratelin.android.mvp.mine.contract.CouponsContract;

import dagger.Module;
import dagger.Provides;

@Module
public class LogModule {
    /**
     * Fixed by the constructor; LogProviderFactory reads it through getView.
     */
    private CouponsContract.CouponsView view;

    public LogModule(CouponsContract.CouponsView view) {
        this.view = view;
    }

    /**
     * 通过此方法使具体 Model 以契约中的 Model 接口提供
     */
    @Provides
    public CouponsContract.CouponsModel adapt(MyCouponsModel model) {
        return model;
    }

    @Provides
    public CouponsContract.CouponsView getView() {
        return view;
    }
}
