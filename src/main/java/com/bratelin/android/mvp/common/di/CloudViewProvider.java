/*
 * Supplies the cloud chain's view in DaggerAppComponent by returning AppModule.getCloudView() on
 * each get(); it throws NullPointerException unless the module was built with the
 * CloudShopContract.View2 constructor.
 */
package com.bratelin.android.mvp.common.di;

import com.bratelin.android.mvp.common.contract.CloudShopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CloudViewProvider implements Factory<CloudShopContract.View2> {
  private final AppModule module;

  public CloudViewProvider(AppModule module) {  assert module != null;
    this.module = module;
  }

  @Override
  public CloudShopContract.View2 get() {  return Preconditions.checkNotNull(module.getCloudView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CloudShopContract.View2> create(AppModule module) {  return new CloudViewProvider(module);
  }
}
