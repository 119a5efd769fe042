/*
 * Supplies the customer model for injection. get() fetches a CustomerRepository from its provider,
 * passes it through the module's provideModel, and returns the result as the model interface.
 * Preconditions.checkNotNull throws a NullPointerException with the given message rather than let
 * a null through. The constructor's asserts run only with Java assertions enabled.
 */
package com.bratelin.android.mvp.di.provider;

import com.bratelin.android.mvp.client.contract.CustomerContract;
import com.bratelin.android.mvp.client.repository.CustomerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerModuleProvideModelFactory implements Factory<CustomerContract.CustomerModel> {
  private final CustomerModule module;

  private final Provider<CustomerRepository> repositoryProvider;

  public CustomerModuleProvideModelFactory(
      CustomerModule module, Provider<CustomerRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomerContract.CustomerModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerContract.CustomerModel> create(
      CustomerModule module, Provider<CustomerRepository> repositoryProvider) {
    return new CustomerModuleProvideModelFactory(module, repositoryProvider);
  }
}
