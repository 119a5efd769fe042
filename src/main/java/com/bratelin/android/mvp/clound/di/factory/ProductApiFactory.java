/*
 * Supplies ShopCartContract.View2 on each get() by returning ProductModule.getProductService,
 * which is the view given to the ProductModule constructor. If that view was null, checkNotNull
 * throws NullPointerException here rather than at module construction.
 */
package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.ShopCartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductApiFactory implements Factory<ShopCartContract.View2> {
  private final ProductModule module;
  
  public ProductApiFactory(ProductModule module) {
    // This check is enforced only with assertions on.
    assert module != null;
    this.module = module;
  }
  
  public static Factory<ShopCartContract.View2> create(ProductModule module) {
    return new ProductApiFactory(module);
  }
  
  public ShopCartContract.View2 provideProductApi() {
    return Preconditions.checkNotNull(this.module.getProductService(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public ShopCartContract.View2 get() {
    return provideProductApi();
  }
}
