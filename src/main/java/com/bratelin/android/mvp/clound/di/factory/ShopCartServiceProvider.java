/*
 * Produces StubContract.Model by pulling a StubModel from source and passing it through
 * CacheModule.bindService. No value is kept between calls, so every get() asks source again.
 */
package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.StubContract;
import com.bratelin.android.mvp.clound.model.StubModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopCartServiceProvider implements Factory<StubContract.Model> {
  private final CacheModule module;

  private final Provider<StubModel> source;

  public ShopCartServiceProvider(CacheModule module, Provider<StubModel> source) {
    assert module != null;
    this.module = module;
    assert source != null;
    this.source = source;
  }

  public static Factory<StubContract.Model> create(CacheModule module, Provider<StubModel> source) {
    return new ShopCartServiceProvider(module, source);
  }

  @Override
  public StubContract.Model get() {
    // bindService returns its argument, so a null from source throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.bindService(source.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
