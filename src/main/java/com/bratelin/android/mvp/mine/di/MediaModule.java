/*
 * Dagger module that serves the DollarView given at construction and exposes an injected
 * MyDollarModel as DollarContract.DollarModel, returning the same object.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.account.MyDollarModel;
import com.bratelin.android.mvp.mine.contract.DollarContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MediaModule {
    /**
     * Fixed by the constructor; MediaProviderFactory reads it through getView.
     */
    private DollarContract.DollarView view;

    public MediaModule(DollarContract.DollarView view) {
        this.view = view;
    }

    /**
     * 通过此方法使具体 Model 以契约中的 Model 接口提供
     */
    @Provides
    public DollarContract.DollarModel adapt(MyDollarModel model) {
        return model;
    }

    @Provides
    public DollarContract.DollarView getView() {
        return view;
    }
}
