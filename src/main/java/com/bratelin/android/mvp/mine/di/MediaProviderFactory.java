/*
 * Serves the DollarView that MediaModule was built with, rejecting a null one at lookup time.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.contract.DollarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by MediaModule on every get().
 */
public final class MediaProviderFactory implements Factory<DollarContract.DollarView> {
  private final MediaModule module;

  public MediaProviderFactory(MediaModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public static Factory<DollarContract.DollarView> create(MediaModule module) {
    return new MediaProviderFactory(module);
  }

  @Override
  public DollarContract.DollarView get() {
    // Rereads the module each call; a null view throws NullPointerException here, not in the
    // injected class.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
