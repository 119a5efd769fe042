/*
 * Turns a PaySignModel from a provider into the PaySignContract.PaySignModel binding, refusing a
 * null result.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.account.PaySignModel;
import com.bratelin.android.mvp.mine.contract.PaySignContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PaySignContract.PaySignModel through PhotoModule.adapt on every get().
 */
public final class PhotoBindingFactory implements Factory<PaySignContract.PaySignModel> {
  private final PhotoModule module;

  private final Provider<PaySignModel> modelProvider;

  public PhotoBindingFactory(PhotoModule module, Provider<PaySignModel> modelProvider) {
    // Checked only when Java assertions are enabled; otherwise a null is stored and fails in get()
    // instead.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static Factory<PaySignContract.PaySignModel> create(PhotoModule module, Provider<PaySignModel> modelProvider) {
    return new PhotoBindingFactory(module, modelProvider);
  }

  @Override
  public PaySignContract.PaySignModel get() {
    // Asks the provider anew on each call, so instance sharing depends on that provider; a null
    // from adapt throws NullPointerException.
    return Preconditions.checkNotNull(module.adapt(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
