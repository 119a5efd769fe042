/*
 * Turns a PendingModel from source into a PendingContract.Model through
 * AddressCacheModule.bindService. Nothing is cached here: each get() asks source again, so whether
 * callers share one instance depends on source.
 */
package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.PendingContract;
import com.bratelin.android.mvp.clound.model.PendingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressServiceProvider implements Factory<PendingContract.Model> {
  private final AddressCacheModule module;

  private final Provider<PendingModel> source;

  public AddressServiceProvider(AddressCacheModule module, Provider<PendingModel> source) {
    assert module != null;
    this.module = module;
    assert source != null;
    this.source = source;
  }

  public static Factory<PendingContract.Model> create(AddressCacheModule module, Provider<PendingModel> source) {
    return new AddressServiceProvider(module, source);
  }

  @Override
  public PendingContract.Model get() {
    // bindService returns its argument as given, so a null from source reaches this check and
    // throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.bindService(source.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
