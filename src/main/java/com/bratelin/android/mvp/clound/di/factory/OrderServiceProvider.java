/*
 * Produces ReservedContract.Model by fetching a ReservedModel from source and passing it through
 * OrderCacheModule.bindService. Nothing is cached here, so every get() triggers source.get().
 */
package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.ReservedContract;
import com.bratelin.android.mvp.clound.model.ReservedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderServiceProvider implements Factory<ReservedContract.Model> {
  private final OrderCacheModule module;

  private final Provider<ReservedModel> source;

  public OrderServiceProvider(OrderCacheModule module, Provider<ReservedModel> source) {
    assert module != null;
    this.module = module;
    assert source != null;
    this.source = source;
  }

  public static Factory<ReservedContract.Model> create(OrderCacheModule module, Provider<ReservedModel> source) {
    return new OrderServiceProvider(module, source);
  }

  @Override
  public ReservedContract.Model get() {
    // bindService returns its input, so a null ReservedModel from source throws
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.bindService(source.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
