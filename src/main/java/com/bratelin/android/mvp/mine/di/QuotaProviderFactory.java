/*
 * Serves the WalletView that QuotaModule was built with, rejecting a null one at lookup time.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.contract.WalletContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by QuotaModule on every get().
 */
public final class QuotaProviderFactory implements Factory<WalletContract.WalletView> {
  private final QuotaModule module;

  public QuotaProviderFactory(QuotaModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public static Factory<WalletContract.WalletView> create(QuotaModule module) {
    return new QuotaProviderFactory(module);
  }

  @Override
  public WalletContract.WalletView get() {
    // Rereads the module each call; a null view throws NullPointerException here, not in the
    // injected class.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
