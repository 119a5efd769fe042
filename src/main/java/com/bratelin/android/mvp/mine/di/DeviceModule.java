/*
 * Dagger module that serves the SmsCodeView given at construction through getComponent and exposes
 * an injected MobileBindingPresenter as SmsCodeContract.SmsCodeModel through bind, returning it
 * unchanged.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.account.MobileBindingPresenter;
import com.bratelin.android.mvp.mine.contract.SmsCodeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceModule {
    /**
     * Fixed by the constructor and never reassigned.
     */
    private SmsCodeContract.SmsCodeView view;

    public DeviceModule(SmsCodeContract.SmsCodeView view) {
        this.view = view;
    }

    /**
     * 通过此方法使具体 Model 以契约中的 Model 接口提供
     */
    @Provides
    public SmsCodeContract.SmsCodeModel bind(MobileBindingPresenter model) {
        return model;
    }

    @Provides
    public SmsCodeContract.SmsCodeView getComponent() {
        return view;
    }
}
