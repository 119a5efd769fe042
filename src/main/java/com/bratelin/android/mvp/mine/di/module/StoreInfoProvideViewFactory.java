/*
 * Factory that returns the view stored in a StoreInfoModule. It throws a NullPointerException with
 * the quoted message when that view is null.
 */
package com.bratelin.android.mvp.mine.di.module;

import com.bratelin.android.mvp.mine.contract.StoreInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreInfoProvideViewFactory implements Factory<StoreInfoContract.StoreInfoView> {
  private final StoreInfoModule module;

  public StoreInfoProvideViewFactory(StoreInfoModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<StoreInfoContract.StoreInfoView> create(StoreInfoModule module) {
    return new StoreInfoProvideViewFactory(module);
  }

  @Override
  public StoreInfoContract.StoreInfoView get() {
    // The view is fixed at module construction, so every call returns the same object.
    return Preconditions.checkNotNull(this.module.getModule(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
