/*
 * Serves the StoreView that OrderModule was built with, rejecting a null one at lookup time.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.contract.StoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by OrderModule on every get().
 */
public final class OrderProviderFactory implements Factory<StoreContract.StoreView> {
  private final OrderModule module;

  public OrderProviderFactory(OrderModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public static Factory<StoreContract.StoreView> create(OrderModule module) {
    return new OrderProviderFactory(module);
  }

  @Override
  public StoreContract.StoreView get() {
    // Rereads the module each call; a null view throws NullPointerException here, not in the
    // injected class.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
