/*
 * Factory for the AddAddressModel binding. get takes an AddressPresenter from its provider, passes
 * it through the module's adapt method and returns the result. Whether the presenter is new on
 * each call depends on the provider.
 */
package com.bratelin.android.mvp.mine.di.module;

import com.bratelin.android.mvp.mine.account.AddressPresenter;
import com.bratelin.android.mvp.mine.contract.AddAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAddressProvideModelFactory implements Factory<AddAddressContract.AddAddressModel> {
  private final AddAddressModule module;

  private final Provider<AddressPresenter> provider;

  /**
   * Both arguments are asserted non-null, but only when assertions are enabled.
   */
  public AddAddressProvideModelFactory(AddAddressModule module, Provider<AddressPresenter> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<AddAddressContract.AddAddressModel> create(AddAddressModule module, Provider<AddressPresenter> provider) {
    return new AddAddressProvideModelFactory(module, provider);
  }

  @Override
  public AddAddressContract.AddAddressModel get() {
    // If adapt yields null, checkNotNull throws a NullPointerException carrying the quoted
    // message.
    return Preconditions.checkNotNull(this.module.adapt(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
