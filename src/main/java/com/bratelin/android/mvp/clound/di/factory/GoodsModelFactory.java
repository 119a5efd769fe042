/*
 * Produces the PlaceholderContract.Model binding on demand; nothing is cached, so each get()
 * repeats the provider call, the module call and the null check.
 */
package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.PlaceholderContract;
import com.bratelin.android.mvp.clound.model.PlaceholderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PlaceholderContract.Model by passing a PlaceholderModel from modelProvider through
 * CouponCacheModule.bindService.
 */
public final class GoodsModelFactory implements Factory<PlaceholderContract.Model> {
  private final CouponCacheModule module;
  
  private final Provider<PlaceholderModel> modelProvider;
  
  public GoodsModelFactory(CouponCacheModule module, Provider<PlaceholderModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }
  
  public static Factory<PlaceholderContract.Model> create(CouponCacheModule module, Provider<PlaceholderModel> modelProvider) {
    return new GoodsModelFactory(module, modelProvider);
  }
  
  public PlaceholderContract.Model provideGoodsModel() {
    // Per call, modelProvider.get() runs first, so that provider's own scoping decides whether
    // each result is built from a new or a shared PlaceholderModel. bindService runs next, and a
    // null from it raises NullPointerException.
    return Preconditions.checkNotNull(this.module.bindService(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public PlaceholderContract.Model get() {
    return provideGoodsModel();
  }
}
