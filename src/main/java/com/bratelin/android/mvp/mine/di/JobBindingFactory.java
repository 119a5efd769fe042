/*
 * Turns a RegionListModel from a provider into the RegionModel binding, refusing a null result.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.account.RegionListModel;
import com.bratelin.android.mvp.mine.contract.RegionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RegionContract.RegionModel through JobModule.adapt on every get().
 */
public final class JobBindingFactory implements Factory<RegionContract.RegionModel> {
  private final JobModule module;

  private final Provider<RegionListModel> modelProvider;

  public JobBindingFactory(JobModule module, Provider<RegionListModel> modelProvider) {
    // Checked only when Java assertions are enabled; otherwise a null is stored and fails in get()
    // instead.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static Factory<RegionContract.RegionModel> create(JobModule module, Provider<RegionListModel> modelProvider) {
    return new JobBindingFactory(module, modelProvider);
  }

  @Override
  public RegionContract.RegionModel get() {
    // Asks the provider anew on each call, so instance sharing depends on that provider; a null
    // from adapt throws NullPointerException.
    return Preconditions.checkNotNull(module.adapt(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
