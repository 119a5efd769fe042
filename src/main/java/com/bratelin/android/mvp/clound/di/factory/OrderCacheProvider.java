/*
 * Supplies ReservedContract.View2 by calling OrderCacheModule.provideCache on each get(), never
 * storing the result. A null held by the module makes every get() throw NullPointerException with
 * the message below.
 */
package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.ReservedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderCacheProvider implements Factory<ReservedContract.View2> {
  private final OrderCacheModule module;

  public OrderCacheProvider(OrderCacheModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<ReservedContract.View2> create(OrderCacheModule module) {
    return new OrderCacheProvider(module);
  }

  @Override
  public ReservedContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
