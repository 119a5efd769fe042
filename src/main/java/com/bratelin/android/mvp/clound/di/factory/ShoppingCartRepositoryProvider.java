package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.ShoppingCartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ShoppingCartContract.View from StockModule.getStockService(). A null result throws
 * NullPointerException on every get(), and nothing is cached here.
 */
public final class ShoppingCartRepositoryProvider implements Factory<ShoppingCartContract.View> {
  private final StockModule module;

  public ShoppingCartRepositoryProvider(StockModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<ShoppingCartContract.View> create(StockModule module) {
    return new ShoppingCartRepositoryProvider(module);
  }

  @Override
  public ShoppingCartContract.View get() {
    return Preconditions.checkNotNull(
        module.getStockService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
