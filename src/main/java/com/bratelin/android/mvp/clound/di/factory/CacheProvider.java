/*
 * Each get() asks CacheModule.provideCache for StubContract.View2 again. A null value throws
 * NullPointerException with the message below, so a CacheModule built with null fails on first
 * use.
 */
package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.StubContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheProvider implements Factory<StubContract.View2> {
  private final CacheModule module;

  public CacheProvider(CacheModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<StubContract.View2> create(CacheModule module) {
    return new CacheProvider(module);
  }

  @Override
  public StubContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
