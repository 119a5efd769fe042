/*
 * Factory for the DistributionModel binding. get asks its provider for a DistributionPresenter,
 * passes it through the module's adapt method and returns it. A null result is rejected. The
 * module and provider are fixed at construction.
 */
package com.bratelin.android.mvp.mine.di.module;

import com.bratelin.android.mvp.mine.account.DistributionPresenter;
import com.bratelin.android.mvp.mine.contract.DistributionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DistributionProvideModelFactory implements Factory<DistributionContract.DistributionModel> {
  private final DistributionModule module;
  
  private final Provider<DistributionPresenter> provider;
  
  /**
   * The assert checks on both arguments run only with assertions enabled.
   */
  public DistributionProvideModelFactory(DistributionModule module, Provider<DistributionPresenter> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }
  
  public static Factory<DistributionContract.DistributionModel> create(DistributionModule module, Provider<DistributionPresenter> provider) {
    return new DistributionProvideModelFactory(module, provider);
  }
  
  @Override
  public DistributionContract.DistributionModel get() {
    // adapt returns its argument, so a null presenter from the provider also ends in the
    // checkNotNull exception.
    return Preconditions.checkNotNull(this.module.adapt(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
