/*
 * Supplies TextContract.View2 from PayCacheModule.provideCache, calling it again on every get(). A
 * null from the module throws NullPointerException with this message instead of propagating.
 */
package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.TextContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayCacheProvider implements Factory<TextContract.View2> {
  private final PayCacheModule module;

  public PayCacheProvider(PayCacheModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<TextContract.View2> create(PayCacheModule module) {
    return new PayCacheProvider(module);
  }

  @Override
  public TextContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
