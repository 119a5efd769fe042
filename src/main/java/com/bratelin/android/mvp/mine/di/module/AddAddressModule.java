/*
 * Dagger module that supplies the add-address view passed to its constructor. It also exposes an
 * AddressPresenter under the AddAddressContract model interface.
 */
package com.bratelin.android.mvp.mine.di.module;

import com.bratelin.android.mvp.mine.account.AddressPresenter;
import com.bratelin.android.mvp.mine.contract.AddAddressContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AddAddressModule {
    /**
     * 通过此方法使具体 Model 以契约中的 Model 接口提供
     */
    @Provides
    AddAddressContract.AddAddressModel adapt(AddressPresenter model) {
        return model;
    }

    /**
     * Set once by the constructor and returned by getModule. If it is null, the view factory
     * rejects it.
     */
    private AddAddressContract.AddAddressView  module;


    public AddAddressModule(AddAddressContract.AddAddressView module) {
        this.module = module;
    }

    @Provides
    AddAddressContract.AddAddressView getModule() {
        return module;
    }

}
