/*
 * Produces TextContract.Model from a CartCloudModel taken from source, routed through
 * PayCacheModule.bindService. Each get() asks source again, with no caching in this class.
 */
package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.TextContract;
import com.bratelin.android.mvp.clound.model.CartCloudModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayServiceProvider implements Factory<TextContract.Model> {
  private final PayCacheModule module;

  private final Provider<CartCloudModel> source;

  public PayServiceProvider(PayCacheModule module, Provider<CartCloudModel> source) {
    assert module != null;
    this.module = module;
    assert source != null;
    this.source = source;
  }

  public static Factory<TextContract.Model> create(PayCacheModule module, Provider<CartCloudModel> source) {
    return new PayServiceProvider(module, source);
  }

  @Override
  public TextContract.Model get() {
    // A null from source comes straight back out of bindService and is rejected here with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.bindService(source.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
