/*
 * Supplies PendingContract.View2 by calling AddressCacheModule.provideCache on every get(), with
 * no caching. A module built with null fails here with NullPointerException rather than handing
 * null on. The constructor's assert runs only with assertions enabled.
 */
package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.PendingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressCacheProvider implements Factory<PendingContract.View2> {
  private final AddressCacheModule module;

  public AddressCacheProvider(AddressCacheModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<PendingContract.View2> create(AddressCacheModule module) {
    return new AddressCacheProvider(module);
  }

  @Override
  public PendingContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
