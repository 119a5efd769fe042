/*
 * Turns a MyCouponsModel from a provider into the CouponsModel binding, refusing a null result.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.account.MyCouponsModel;
import com.bratelin.android.mvp.mine.contract.CouponsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CouponsContract.CouponsModel through LogModule.adapt on every get().
 */
public final class LogBindingFactory implements Factory<CouponsContract.CouponsModel> {
  private final LogModule module;

  private final Provider<MyCouponsModel> modelProvider;

  public LogBindingFactory(LogModule module, Provider<MyCouponsModel> modelProvider) {
    // Checked only when Java assertions are enabled; otherwise a null is stored and fails in get()
    // instead.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static Factory<CouponsContract.CouponsModel> create(LogModule module, Provider<MyCouponsModel> modelProvider) {
    return new LogBindingFactory(module, modelProvider);
  }

  @Override
  public CouponsContract.CouponsModel get() {
    // Asks the provider anew on each call, so instance sharing depends on that provider; a null
    // from adapt throws NullPointerException.
    return Preconditions.checkNotNull(module.adapt(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
