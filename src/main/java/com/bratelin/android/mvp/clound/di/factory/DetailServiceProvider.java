/*
 * Produces OrderContract.Model by taking an OrderCloudModel from source and routing it through
 * DetailCacheModule.bindService. No result is kept, so every get() calls source.get() again.
 */
package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.OrderContract;
import com.bratelin.android.mvp.clound.model.OrderCloudModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailServiceProvider implements Factory<OrderContract.Model> {
  private final DetailCacheModule module;

  private final Provider<OrderCloudModel> source;

  public DetailServiceProvider(DetailCacheModule module, Provider<OrderCloudModel> source) {
    assert module != null;
    this.module = module;
    assert source != null;
    this.source = source;
  }

  public static Factory<OrderContract.Model> create(DetailCacheModule module, Provider<OrderCloudModel> source) {
    return new DetailServiceProvider(module, source);
  }

  @Override
  public OrderContract.Model get() {
    // bindService hands back what it receives, so a null from source ends here as
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.bindService(source.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
