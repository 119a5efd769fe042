/*
 * Supplies PlaceholderContract.View2 to Dagger by calling CouponCacheModule.provideCache on every
 * get(). If provideCache returns null, Preconditions.checkNotNull throws NullPointerException with
 * the given message instead of handing null on.
 */
package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.PlaceholderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsApiFactory implements Factory<PlaceholderContract.View2> {
  private final CouponCacheModule module;
  
  public GoodsApiFactory(CouponCacheModule module) {
    // This is checked only when assertions are enabled; otherwise a null module is stored and
    // fails later, at get().
    assert module != null;
    this.module = module;
  }
  
  public static Factory<PlaceholderContract.View2> create(CouponCacheModule module) {
    return new GoodsApiFactory(module);
  }
  
  public PlaceholderContract.View2 provideGoodsApi() {
    return Preconditions.checkNotNull(this.module.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public PlaceholderContract.View2 get() {
    return provideGoodsApi();
  }
}
