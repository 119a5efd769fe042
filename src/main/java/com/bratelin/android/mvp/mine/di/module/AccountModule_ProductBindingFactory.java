/*
 * Dagger factory that holds an AccountModule and a SelectGoodsModel provider. Each get() first
 * takes a model from the provider, then lets the module adapt it, and keeps nothing between calls.
 */
package com.bratelin.android.mvp.mine.di.module;

import com.bratelin.android.mvp.mine.account.SelectGoodsModel;
import com.bratelin.android.mvp.mine.contract.GoodsListContract;
import com.bratelin.android.mvp.mine.di.AccountModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GoodsListContract.GoodsListModel through AccountModule.adapt on every get().
 */
public final class AccountModule_ProductBindingFactory implements Factory<GoodsListContract.GoodsListModel> {
  private final AccountModule module;

  private final Provider<SelectGoodsModel> modelProvider;

  /**
   * These asserts run only with assertions enabled; the module and provider are stored as given.
   */
  public AccountModule_ProductBindingFactory(AccountModule module, Provider<SelectGoodsModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  /**
   * Static entry used by component code; it returns a new factory on each call.
   */
  public static Factory<GoodsListContract.GoodsListModel> create(AccountModule module, Provider<SelectGoodsModel> modelProvider) {
    return new AccountModule_ProductBindingFactory(module, modelProvider);
  }

  @Override
  public GoodsListContract.GoodsListModel get() {
    // If adapt returns null, this throws NullPointerException with the message. Unless the caller
    // caches it, every call also asks modelProvider for a model.
    return Preconditions.checkNotNull(module.adapt(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
