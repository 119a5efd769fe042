/*
 * Produces GoodsDetailContract.Model from a GoodsCloudModel supplied by source, via
 * ListCacheModule.bindService. Each get() resolves source anew, so instance sharing is decided by
 * source, not here.
 */
package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.GoodsDetailContract;
import com.bratelin.android.mvp.clound.model.GoodsCloudModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListServiceProvider implements Factory<GoodsDetailContract.Model> {
  private final ListCacheModule module;

  private final Provider<GoodsCloudModel> source;

  public ListServiceProvider(ListCacheModule module, Provider<GoodsCloudModel> source) {
    assert module != null;
    this.module = module;
    assert source != null;
    this.source = source;
  }

  public static Factory<GoodsDetailContract.Model> create(ListCacheModule module, Provider<GoodsCloudModel> source) {
    return new ListServiceProvider(module, source);
  }

  @Override
  public GoodsDetailContract.Model get() {
    // Because bindService returns its argument, this check fails exactly when source yields null.
    return Preconditions.checkNotNull(
        module.bindService(source.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
