/*
 * Dagger module that binds the user-info view handed to its constructor. It also exposes a
 * UserPresenter under the UserInfoContract model interface.
 */
package com.bratelin.android.mvp.mine.di.module;

import com.bratelin.android.mvp.mine.account.UserPresenter;
import com.bratelin.android.mvp.mine.contract.UserInfoContract;

import dagger.Module;
import dagger.Provides;

@Module
public class UserInfoModule {
    /**
     * 通过此方法使具体 Model 以契约中的 Model 接口提供
     */
    @Provides
    UserInfoContract.UserInfoModel adapt(UserPresenter model) {
        return model;
    }

    /**
     * Set by the constructor and returned unchanged by getModule on every request.
     */
    private UserInfoContract.UserInfoView  module;


    public UserInfoModule(UserInfoContract.UserInfoView module) {
        this.module = module;
    }

    @Provides
    UserInfoContract.UserInfoView getModule() {
        return module;
    }

}
