/*
 * Factory that yields the view stored in a DistributionModule. It throws a NullPointerException
 * with the quoted message when that view is null.
 */
package com.bratelin.android.mvp.mine.di.module;

import com.bratelin.android.mvp.mine.contract.DistributionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DistributionProvideViewFactory implements Factory<DistributionContract.DistributionView> {
  private final DistributionModule module;

  public DistributionProvideViewFactory(DistributionModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<DistributionContract.DistributionView> create(DistributionModule module) {
    return new DistributionProvideViewFactory(module);
  }

  @Override
  public DistributionContract.DistributionView get() {
    // The result is whatever object the module was constructed with, so it is the same object on
    // every call.
    return Preconditions.checkNotNull(this.module.getModule(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
