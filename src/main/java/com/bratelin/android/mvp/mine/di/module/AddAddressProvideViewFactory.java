/*
 * Factory that returns the view held by an AddAddressModule, throwing a NullPointerException with
 * the quoted message if that view is null.
 */
package com.bratelin.android.mvp.mine.di.module;

import com.bratelin.android.mvp.mine.contract.AddAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddAddressProvideViewFactory implements Factory<AddAddressContract.AddAddressView> {
  private final AddAddressModule module;

  public AddAddressProvideViewFactory(AddAddressModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<AddAddressContract.AddAddressView> create(AddAddressModule module) {
    return new AddAddressProvideViewFactory(module);
  }

  @Override
  public AddAddressContract.AddAddressView get() {
    // getModule reads a field fixed when the module was built, so every call returns the same view
    // object.
    return Preconditions.checkNotNull(this.module.getModule(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
