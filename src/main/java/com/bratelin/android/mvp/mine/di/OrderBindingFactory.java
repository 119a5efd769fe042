/*
 * Turns a ShopModel from a provider into the StoreModel binding, refusing a null result.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.account.ShopModel;
import com.bratelin.android.mvp.mine.contract.StoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies StoreContract.StoreModel through OrderModule.adapt on every get().
 */
public final class OrderBindingFactory implements Factory<StoreContract.StoreModel> {
  private final OrderModule module;

  private final Provider<ShopModel> modelProvider;

  public OrderBindingFactory(OrderModule module, Provider<ShopModel> modelProvider) {
    // Checked only when Java assertions are enabled; otherwise a null is stored and fails in get()
    // instead.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static Factory<StoreContract.StoreModel> create(OrderModule module, Provider<ShopModel> modelProvider) {
    return new OrderBindingFactory(module, modelProvider);
  }

  @Override
  public StoreContract.StoreModel get() {
    // Asks the provider anew on each call, so instance sharing depends on that provider; a null
    // from adapt throws NullPointerException.
    return Preconditions.checkNotNull(module.adapt(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
