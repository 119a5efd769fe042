package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.SpareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SpareContract.View2 from StockModule.getStockService(). A null result throws
 * NullPointerException on every get(), and nothing is cached here.
 */
public final class ShoppingCartRepositoryProvider implements Factory<SpareContract.View2> {
  private final StockModule module;

  public ShoppingCartRepositoryProvider(StockModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<SpareContract.View2> create(StockModule module) {
    return new ShoppingCartRepositoryProvider(module);
  }

  @Override
  public SpareContract.View2 get() {
    return Preconditions.checkNotNull(
        module.getStockService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
