/*
 * Dagger module that serves the PaySignView given at construction and exposes an injected
 * PaySignModel under its contract interface, returning the same object.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.account.PaySignModel;
import com.bratelin.android.mvp.mine.contract.PaySignContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PhotoModule {
    /**
     * Fixed by the constructor; PhotoProviderFactory reads it through getView.
     */
    private PaySignContract.PaySignView view;

    public PhotoModule(PaySignContract.PaySignView view) {
        this.view = view;
    }

    /**
     * 通过此方法使具体 Model 以契约中的 Model 接口提供
     */
    @Provides
    public PaySignContract.PaySignModel adapt(PaySignModel model) {
        return model;
    }

    @Provides
    public PaySignContract.PaySignView getView() {
        return view;
    }
}
