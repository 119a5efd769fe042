/*
 * Serves the CouponsView that LogModule was built with, rejecting a null one at lookup time.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.contract.CouponsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by LogModule on every get().
 */
public final class LogProviderFactory implements Factory<CouponsContract.CouponsView> {
  private final LogModule module;

  public LogProviderFactory(LogModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public static Factory<CouponsContract.CouponsView> create(LogModule module) {
    return new LogProviderFactory(module);
  }

  @Override
  public CouponsContract.CouponsView get() {
    // Rereads the module each call; a null view throws NullPointerException here, not in the
    // injected class.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
