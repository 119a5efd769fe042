/*
 * Produces CloudShopContract.Model for DaggerAppComponent's cloud chain by taking a GoodsModel
 * from its provider and returning it unchanged through AppModule.bindCloudModel.
 */
package com.bratelin.android.mvp.common.di;

import com.bratelin.android.mvp.common.contract.CloudShopContract;
import com.bratelin.android.mvp.common.model.GoodsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudModelFactory implements Factory<CloudShopContract.Model> {
  private final AppModule module;

  private final Provider<GoodsModel> goodsModelProvider;

  public CloudModelFactory(AppModule module, Provider<GoodsModel> goodsModelProvider) {  assert module != null;
    this.module = module;
    assert goodsModelProvider != null;
    this.goodsModelProvider = goodsModelProvider;
  }

  /**
   * Nothing is cached here; DaggerAppComponent wraps both this factory and its GoodsModel provider
   * in DoubleCheck, so there the model is one shared instance.
   */
  @Override
  public CloudShopContract.Model get() {  return Preconditions.checkNotNull(module.bindCloudModel(goodsModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CloudShopContract.Model> create(AppModule module,
      Provider<GoodsModel> goodsModelProvider) {  return new CloudModelFactory(module, goodsModelProvider);
  }
}
