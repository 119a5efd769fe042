/*
 * Factory that returns the SmsCodeView given by the DeviceModule's getComponent method. It throws
 * a NullPointerException with the quoted message if that method returns null.
 */
package com.bratelin.android.mvp.mine.di.module;

import com.bratelin.android.mvp.mine.contract.SmsCodeContract;
import com.bratelin.android.mvp.mine.di.DeviceModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineProvideViewFactory implements Factory<SmsCodeContract.SmsCodeView> {
  private final DeviceModule module;
  
  public MineProvideViewFactory(DeviceModule module) {
    assert module != null;
    this.module = module;
  }
  
  public static Factory<SmsCodeContract.SmsCodeView> create(DeviceModule module) {
    return new MineProvideViewFactory(module);
  }
  
  @Override
  public SmsCodeContract.SmsCodeView get() {
    // Calls getComponent on every get; the factory caches nothing itself.
    return Preconditions.checkNotNull(this.module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
