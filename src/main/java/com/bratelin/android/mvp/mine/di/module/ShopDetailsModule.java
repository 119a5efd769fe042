/*
 * Dagger module that binds the shop-details view handed to its constructor. It also exposes a
 * ShopInfoPresenter under the ShopDetailsContract model interface.
 */
package com.bratelin.android.mvp.mine.di.module;

import com.bratelin.android.mvp.mine.account.ShopInfoPresenter;
import com.bratelin.android.mvp.mine.contract.ShopDetailsContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ShopDetailsModule {
    /**
     * 通过此方法使具体 Model 以契约中的 Model 接口提供
     */
    @Provides
    ShopDetailsContract.ShopDetailsModel adapt(ShopInfoPresenter model) {
        return model;
    }

    /**
     * Set once by the constructor and read by getModule. A null value makes the view factory
     * throw.
     */
    private ShopDetailsContract.ShopDetailsView  module;


    public ShopDetailsModule(ShopDetailsContract.ShopDetailsView module) {
        this.module = module;
    }

    @Provides
    ShopDetailsContract.ShopDetailsView getModule() {
        return module;
    }

}
