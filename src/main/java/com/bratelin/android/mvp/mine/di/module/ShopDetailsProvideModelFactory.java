/*
 * Factory for the ShopDetailsModel binding. get takes a ShopInfoPresenter from its provider and
 * passes it through the module's adapt method. The result is returned only if it is non-null.
 */
package com.bratelin.android.mvp.mine.di.module;

import com.bratelin.android.mvp.mine.account.ShopInfoPresenter;
import com.bratelin.android.mvp.mine.contract.ShopDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopDetailsProvideModelFactory implements Factory<ShopDetailsContract.ShopDetailsModel> {
  private final ShopDetailsModule module;
  
  private final Provider<ShopInfoPresenter> provider;
  
  /**
   * The module and provider are asserted non-null; the asserts run only when assertions are
   * enabled.
   */
  public ShopDetailsProvideModelFactory(ShopDetailsModule module, Provider<ShopInfoPresenter> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }
  
  public static Factory<ShopDetailsContract.ShopDetailsModel> create(ShopDetailsModule module, Provider<ShopInfoPresenter> provider) {
    return new ShopDetailsProvideModelFactory(module, provider);
  }
  
  @Override
  public ShopDetailsContract.ShopDetailsModel get() {
    // A null result from adapt raises a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(this.module.adapt(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
