/*
 * Turns a BalancePresenter from a provider into the BalanceModel binding, refusing a null result.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.account.BalancePresenter;
import com.bratelin.android.mvp.mine.contract.BalanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BalanceContract.BalanceModel through KeyModule.adapt on every get().
 */
public final class KeyBindingFactory implements Factory<BalanceContract.BalanceModel> {
  private final KeyModule module;

  private final Provider<BalancePresenter> modelProvider;

  public KeyBindingFactory(KeyModule module, Provider<BalancePresenter> modelProvider) {
    // Checked only when Java assertions are enabled; otherwise a null is stored and fails in get()
    // instead.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static Factory<BalanceContract.BalanceModel> create(KeyModule module, Provider<BalancePresenter> modelProvider) {
    return new KeyBindingFactory(module, modelProvider);
  }

  @Override
  public BalanceContract.BalanceModel get() {
    // Asks the provider anew on each call, so instance sharing depends on that provider; a null
    // from adapt throws NullPointerException.
    return Preconditions.checkNotNull(module.adapt(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
