/*
 * Serves the InviteView that InviteModule was built with, rejecting a null one at lookup time.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.contract.InviteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by InviteModule on every get().
 */
public final class InviteProviderFactory implements Factory<InviteContract.InviteView> {
  private final InviteModule module;

  public InviteProviderFactory(InviteModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public static Factory<InviteContract.InviteView> create(InviteModule module) {
    return new InviteProviderFactory(module);
  }

  @Override
  public InviteContract.InviteView get() {
    // Rereads the module each call; a null view throws NullPointerException here, not in the
    // injected class.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
