/*
 * Supplies GoodsDetailContract.View2 through ListCacheModule.provideCache, with no caching between
 * calls. A null stored in the module surfaces as NullPointerException on each get(). The
 * constructor's assert is active only with assertions enabled.
 */
package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.GoodsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListCacheProvider implements Factory<GoodsDetailContract.View2> {
  private final ListCacheModule module;

  public ListCacheProvider(ListCacheModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<GoodsDetailContract.View2> create(ListCacheModule module) {
    return new ListCacheProvider(module);
  }

  @Override
  public GoodsDetailContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
