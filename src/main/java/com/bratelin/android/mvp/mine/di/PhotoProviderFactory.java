/*
 * Serves the PaySignView that PhotoModule was built with, rejecting a null one at lookup time.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.contract.PaySignContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by PhotoModule on every get().
 */
public final class PhotoProviderFactory implements Factory<PaySignContract.PaySignView> {
  private final PhotoModule module;

  public PhotoProviderFactory(PhotoModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public static Factory<PaySignContract.PaySignView> create(PhotoModule module) {
    return new PhotoProviderFactory(module);
  }

  @Override
  public PaySignContract.PaySignView get() {
    // Rereads the module each call; a null view throws NullPointerException here, not in the
    // injected class.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
