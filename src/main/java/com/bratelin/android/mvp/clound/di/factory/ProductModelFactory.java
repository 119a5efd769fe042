/*
 * Provides ShopCartContract.Model: every get() takes a ShopCartCloudModel from modelProvider and
 * passes it through ProductModule.toProduct, which returns it unchanged, so the binding resolves
 * to that ShopCartCloudModel instance.
 */
package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.ShopCartContract;
import com.bratelin.android.mvp.clound.model.ShopCartCloudModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductModelFactory implements Factory<ShopCartContract.Model> {
  private final ProductModule module;
  
  private final Provider<ShopCartCloudModel> modelProvider;
  
  public ProductModelFactory(ProductModule module, Provider<ShopCartCloudModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }
  
  public static Factory<ShopCartContract.Model> create(ProductModule module, Provider<ShopCartCloudModel> modelProvider) {
    return new ProductModelFactory(module, modelProvider);
  }
  
  public ShopCartContract.Model provideProductModel() {
    // toProduct cannot turn a non-null model into null, so this null check fails only when
    // modelProvider.get() itself returns null.
    return Preconditions.checkNotNull(this.module.toProduct(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public ShopCartContract.Model get() {
    return provideProductModel();
  }
}
