/*
 * Turns a MyDollarModel from a provider into the DollarModel binding, refusing a null result.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.account.MyDollarModel;
import com.bratelin.android.mvp.mine.contract.DollarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DollarContract.DollarModel through MediaModule.adapt on every get().
 */
public final class MediaBindingFactory implements Factory<DollarContract.DollarModel> {
  private final MediaModule module;

  private final Provider<MyDollarModel> modelProvider;

  public MediaBindingFactory(MediaModule module, Provider<MyDollarModel> modelProvider) {
    // Checked only when Java assertions are enabled; otherwise a null is stored and fails in get()
    // instead.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static Factory<DollarContract.DollarModel> create(MediaModule module, Provider<MyDollarModel> modelProvider) {
    return new MediaBindingFactory(module, modelProvider);
  }

  @Override
  public DollarContract.DollarModel get() {
    // Asks the provider anew on each call, so instance sharing depends on that provider; a null
    // from adapt throws NullPointerException.
    return Preconditions.checkNotNull(module.adapt(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
