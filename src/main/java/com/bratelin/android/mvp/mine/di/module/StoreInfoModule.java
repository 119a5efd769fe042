/*
 * Dagger module that binds the store-info view passed to its constructor. It also exposes a
 * GoodsPresenter under the StoreInfoContract model interface.
 */
package com.bratelin.android.mvp.mine.di.module;

import com.bratelin.android.mvp.mine.account.GoodsPresenter;
import com.bratelin.android.mvp.mine.contract.StoreInfoContract;

import dagger.Module;
import dagger.Provides;

@Module
public class StoreInfoModule {
    /**
     * 通过此方法使具体 Model 以契约中的 Model 接口提供
     */
    @Provides
    StoreInfoContract.StoreInfoModel adapt(GoodsPresenter model) {
        return model;
    }

    /**
     * Assigned in the constructor and returned by getModule. A null value is rejected by the view
     * factory.
     */
    private StoreInfoContract.StoreInfoView  module;


    public StoreInfoModule(StoreInfoContract.StoreInfoView module) {
        this.module = module;
    }

    @Provides
    StoreInfoContract.StoreInfoView getModule() {
        return module;
    }

}
