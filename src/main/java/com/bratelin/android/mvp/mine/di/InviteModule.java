/*
 * Dagger module that serves the InviteView given at construction and exposes an injected
 * MyInviteModel as InviteContract.InviteModel, returning the same object.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.account.MyInviteModel;
import com.bratelin.android.mvp.mine.contract.InviteContract;

import dagger.Module;
import dagger.Provides;

@Module
public class InviteModule {
    /**
     * Fixed by the constructor; InviteProviderFactory reads it through getView.
     */
    private InviteContract.InviteView view;

    public InviteModule(InviteContract.InviteView view) {
        this.view = view;
    }

    /**
     * 通过此方法使具体 Model 以契约中的 Model 接口提供
     */
    @Provides
    public InviteContract.InviteModel adapt(MyInviteModel model) {
        return model;
    }

    @Provides
    public InviteContract.InviteView getView() {
        return view;
    }
}
