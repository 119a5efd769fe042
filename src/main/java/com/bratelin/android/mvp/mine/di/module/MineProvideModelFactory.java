/*
 * Factory for the SmsCodeModel binding. get takes a MobileBindingPresenter from its provider and
 * passes it to the DeviceModule's bind method. The result is returned after a null check. The
 * module and provider are set once at construction.
 */
package com.bratelin.android.mvp.mine.di.module;

import com.bratelin.android.mvp.mine.account.MobileBindingPresenter;
import com.bratelin.android.mvp.mine.contract.SmsCodeContract;
import com.bratelin.android.mvp.mine.di.DeviceModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineProvideModelFactory implements Factory<SmsCodeContract.SmsCodeModel> {
  private final DeviceModule module;
  
  private final Provider<MobileBindingPresenter> provider;
  
  /**
   * Arguments are asserted non-null, which only has an effect with assertions enabled.
   */
  public MineProvideModelFactory(DeviceModule module, Provider<MobileBindingPresenter> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }
  
  public static Factory<SmsCodeContract.SmsCodeModel> create(DeviceModule module, Provider<MobileBindingPresenter> provider) {
    return new MineProvideModelFactory(module, provider);
  }
  
  @Override
  public SmsCodeContract.SmsCodeModel get() {
    // Any null from bind becomes a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(this.module.bind(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
