/*
 * Dagger factory that exposes an AccountModule's view for the goods list contract, reading
 * module.getView() again on every get().
 */
package com.bratelin.android.mvp.mine.di.module;

import com.bratelin.android.mvp.mine.contract.GoodsListContract;
import com.bratelin.android.mvp.mine.di.AccountModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by AccountModule on every get().
 */
public final class AccountModule_ProductProviderFactory implements Factory<GoodsListContract.GoodsListView> {
  private final AccountModule module;

  /**
   * Keeps the module reference; the assert runs only with assertions on.
   */
  public AccountModule_ProductProviderFactory(AccountModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Gives component code a fresh factory per call.
   */
  public static Factory<GoodsListContract.GoodsListView> create(AccountModule module) {
    return new AccountModule_ProductProviderFactory(module);
  }

  @Override
  public GoodsListContract.GoodsListView get() {
    // A null view throws NullPointerException here instead of reaching the presenter.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
