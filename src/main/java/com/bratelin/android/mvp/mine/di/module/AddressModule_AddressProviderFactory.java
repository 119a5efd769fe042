/*
 * Dagger factory that returns the AddressModule's view as the address contract view, asking
 * module.getView() on each get().
 */
package com.bratelin.android.mvp.mine.di.module;

import com.bratelin.android.mvp.mine.contract.AddressContract;
import com.bratelin.android.mvp.mine.di.AddressModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by AddressModule on every get().
 */
public final class AddressModule_AddressProviderFactory implements Factory<AddressContract.AddressView> {
  private final AddressModule module;

  /**
   * Stores the module; the assert matters only with assertions enabled.
   */
  public AddressModule_AddressProviderFactory(AddressModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Static entry that builds a new factory per call.
   */
  public static Factory<AddressContract.AddressView> create(AddressModule module) {
    return new AddressModule_AddressProviderFactory(module);
  }

  @Override
  public AddressContract.AddressView get() {
    // Refuses a null view with NullPointerException.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
