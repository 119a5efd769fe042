/*
 * Factory for the StoreInfoModel binding. get asks its provider for a GoodsPresenter, adapts it
 * through the module, and returns the result after a null check.
 */
package com.bratelin.android.mvp.mine.di.module;

import com.bratelin.android.mvp.mine.account.GoodsPresenter;
import com.bratelin.android.mvp.mine.contract.StoreInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreInfoProvideModelFactory implements Factory<StoreInfoContract.StoreInfoModel> {
  private final StoreInfoModule module;

  private final Provider<GoodsPresenter> provider;

  /**
   * The module and provider must be non-null. This is enforced by assert, so only with assertions
   * enabled.
   */
  public StoreInfoProvideModelFactory(StoreInfoModule module, Provider<GoodsPresenter> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<StoreInfoContract.StoreInfoModel> create(StoreInfoModule module, Provider<GoodsPresenter> provider) {
    return new StoreInfoProvideModelFactory(module, provider);
  }

  @Override
  public StoreInfoContract.StoreInfoModel get() {
    // A null result from adapt triggers a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(this.module.adapt(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
