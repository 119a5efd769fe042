package com.bratelin.android.mvp.mine.di.module;

import com.bratelin.android.mvp.mine.account.MineModel;
import com.bratelin.android.mvp.mine.contract.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MineContract.MineModel by calling provider.get() and passing the result through
 * module.bind on every get(); nothing is cached here.
 */
public final class MineProvideModelFactory implements Factory<MineContract.MineModel> {
  private final DeviceModule module;
  
  private final Provider<MineModel> provider;
  
  public MineProvideModelFactory(DeviceModule module, Provider<MineModel> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }
  
  public static Factory<MineContract.MineModel> create(DeviceModule module, Provider<MineModel> provider) {
    return new MineProvideModelFactory(module, provider);
  }
  
  @Override
  public MineContract.MineModel get() {
    // A null from bind throws NullPointerException with this message.
    return Preconditions.checkNotNull(this.module.bind(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
