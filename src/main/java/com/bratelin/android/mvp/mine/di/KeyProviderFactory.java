/*
 * Serves the BalanceView that KeyModule was built with, rejecting a null one at lookup time.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.contract.BalanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by KeyModule on every get().
 */
public final class KeyProviderFactory implements Factory<BalanceContract.BalanceView> {
  private final KeyModule module;

  public KeyProviderFactory(KeyModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public static Factory<BalanceContract.BalanceView> create(KeyModule module) {
    return new KeyProviderFactory(module);
  }

  @Override
  public BalanceContract.BalanceView get() {
    // Rereads the module each call; a null view throws NullPointerException here, not in the
    // injected class.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
