/*
 * Dagger module that serves the AddressView given at construction and exposes an injected
 * AddressListPresenter as AddressContract.AddressModel by returning the same object.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.account.AddressListPresenter;
import com.bratelin.android.mvp.mine.contract.AddressContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AddressModule {
    /**
     * Set only by the constructor; getView returns it unchanged on each call.
     */
    private AddressContract.AddressView view;

    public AddressModule(AddressContract.AddressView view) {
        this.view = view;
    }

    /**
     * 通过此方法使具体 Model 以契约中的 Model 接口提供
     */
    @Provides
    public AddressContract.AddressModel adapt(AddressListPresenter model) {
        return model;
    }

    @Provides
    public AddressContract.AddressView getView() {
        return view;
    }
}
