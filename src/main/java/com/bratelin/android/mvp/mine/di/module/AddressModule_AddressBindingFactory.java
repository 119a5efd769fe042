/*
 * Dagger factory pairing an AddressModule with an AddressListPresenter provider. get() asks the
 * provider for an AddressListPresenter and returns the module's adapt result as the address
 * contract model. Nothing is cached, so repeated gets repeat both steps.
 */
package com.bratelin.android.mvp.mine.di.module;

import com.bratelin.android.mvp.mine.account.AddressListPresenter;
import com.bratelin.android.mvp.mine.contract.AddressContract;
import com.bratelin.android.mvp.mine.di.AddressModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AddressContract.AddressModel through AddressModule.adapt on every get().
 */
public final class AddressModule_AddressBindingFactory implements Factory<AddressContract.AddressModel> {
  private final AddressModule module;

  private final Provider<AddressListPresenter> modelProvider;

  /**
   * Both arguments are stored as given, and the asserts only fire with assertions enabled.
   */
  public AddressModule_AddressBindingFactory(AddressModule module, Provider<AddressListPresenter> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  /**
   * Static entry for component code; each call makes a new factory.
   */
  public static Factory<AddressContract.AddressModel> create(AddressModule module, Provider<AddressListPresenter> modelProvider) {
    return new AddressModule_AddressBindingFactory(module, modelProvider);
  }

  @Override
  public AddressContract.AddressModel get() {
    // modelProvider.get() runs before adapt on every call. A null from adapt throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.adapt(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
