/*
 * Supplies OrderContract.View2 from DetailCacheModule.provideCache, calling it afresh on each
 * get(). If the module holds null, get() throws NullPointerException with this message instead of
 * returning it.
 */
package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailCacheProvider implements Factory<OrderContract.View2> {
  private final DetailCacheModule module;

  public DetailCacheProvider(DetailCacheModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<OrderContract.View2> create(DetailCacheModule module) {
    return new DetailCacheProvider(module);
  }

  @Override
  public OrderContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
