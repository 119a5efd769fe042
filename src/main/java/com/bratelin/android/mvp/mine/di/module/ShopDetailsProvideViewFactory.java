/*
 * Factory that returns the view held by a ShopDetailsModule, throwing a NullPointerException with
 * the quoted message when it is null.
 */
package com.bratelin.android.mvp.mine.di.module;

import com.bratelin.android.mvp.mine.contract.ShopDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopDetailsProvideViewFactory implements Factory<ShopDetailsContract.ShopDetailsView> {
  private final ShopDetailsModule module;

  public ShopDetailsProvideViewFactory(ShopDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<ShopDetailsContract.ShopDetailsView> create(ShopDetailsModule module) {
    return new ShopDetailsProvideViewFactory(module);
  }

  @Override
  public ShopDetailsContract.ShopDetailsView get() {
    // The module returns its constructor-supplied field, so repeated calls give the same view.
    return Preconditions.checkNotNull(this.module.getModule(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
