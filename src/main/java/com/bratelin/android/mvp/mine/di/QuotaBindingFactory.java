/*
 * Turns a WalletPresenter from a provider into the WalletModel binding, refusing a null result.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.account.WalletPresenter;
import com.bratelin.android.mvp.mine.contract.WalletContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies WalletContract.WalletModel through QuotaModule.adapt on every get().
 */
public final class QuotaBindingFactory implements Factory<WalletContract.WalletModel> {
  private final QuotaModule module;

  private final Provider<WalletPresenter> modelProvider;

  public QuotaBindingFactory(QuotaModule module, Provider<WalletPresenter> modelProvider) {
    // Checked only when Java assertions are enabled; otherwise a null is stored and fails in get()
    // instead.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static Factory<WalletContract.WalletModel> create(QuotaModule module, Provider<WalletPresenter> modelProvider) {
    return new QuotaBindingFactory(module, modelProvider);
  }

  @Override
  public WalletContract.WalletModel get() {
    // Asks the provider anew on each call, so instance sharing depends on that provider; a null
    // from adapt throws NullPointerException.
    return Preconditions.checkNotNull(module.adapt(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
