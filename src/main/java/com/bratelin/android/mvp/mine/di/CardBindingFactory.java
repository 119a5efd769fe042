/*
 * Turns an OrderPresenter from a provider into the BaseMineModel binding, refusing a null result.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.account.OrderPresenter;
import com.bratelin.android.mvp.mine.contract.BaseMineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BaseMineContract.BaseMineModel through CardModule.adapt on every get().
 */
public final class CardBindingFactory implements Factory<BaseMineContract.BaseMineModel> {
  private final CardModule module;

  private final Provider<OrderPresenter> modelProvider;

  public CardBindingFactory(CardModule module, Provider<OrderPresenter> modelProvider) {
    // Checked only when Java assertions are enabled; otherwise a null is stored and fails in get()
    // instead.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static Factory<BaseMineContract.BaseMineModel> create(CardModule module, Provider<OrderPresenter> modelProvider) {
    return new CardBindingFactory(module, modelProvider);
  }

  @Override
  public BaseMineContract.BaseMineModel get() {
    // Asks the provider anew on each call, so instance sharing depends on that provider; a null
    // from adapt throws NullPointerException.
    return Preconditions.checkNotNull(module.adapt(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
