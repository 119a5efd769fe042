/*
 * Dagger module that serves the StoreView given at construction and exposes an injected ShopModel
 * as StoreContract.StoreModel, returning the same object.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.account.ShopModel;
import com.bratelin.android.mvp.mine.contract.StoreContract;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderModule {
    /**
     * Fixed by the constructor; OrderProviderFactory reads it through getView.
     */
    private StoreContract.StoreView view;

    public OrderModule(StoreContract.StoreView view) {
        this.view = view;
    }

    /**
     * 通过此方法使具体 Model 以契约中的 Model 接口提供
     */
    @Provides
    public StoreContract.StoreModel adapt(ShopModel model) {
        return model;
    }

    @Provides
    public StoreContract.StoreView getView() {
        return view;
    }
}
