/*
 * Serves the RegionView that JobModule was built with, rejecting a null one at lookup time.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.contract.RegionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by JobModule on every get().
 */
public final class JobProviderFactory implements Factory<RegionContract.RegionView> {
  private final JobModule module;

  public JobProviderFactory(JobModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public static Factory<RegionContract.RegionView> create(JobModule module) {
    return new JobProviderFactory(module);
  }

  @Override
  public RegionContract.RegionView get() {
    // Rereads the module each call; a null view throws NullPointerException here, not in the
    // injected class.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
