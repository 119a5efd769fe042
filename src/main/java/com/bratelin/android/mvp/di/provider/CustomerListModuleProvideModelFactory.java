/*
 * Supplies the customer list model for injection. It takes a repository from its provider and
 * passes it through the module's provideModel, which returns it as the model interface. A null
 * result is rejected by Preconditions.checkNotNull, which throws a NullPointerException carrying
 * the given message.
 */
package com.bratelin.android.mvp.di.provider;

import com.bratelin.android.mvp.client.contract.CustomerListContract;
import com.bratelin.android.mvp.client.repository.CustomerListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerListModuleProvideModelFactory implements Factory<CustomerListContract.CustomerListModel> {
  private final CustomerListModule module;

  private final Provider<CustomerListRepository> repositoryProvider;

  public CustomerListModuleProvideModelFactory(CustomerListModule module, Provider<CustomerListRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomerListContract.CustomerListModel get() {
    // The repository provider is asked again on every get(), so the model is exactly as fresh or
    // as shared as that provider makes it.
    return Preconditions.checkNotNull(module.provideModel(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerListContract.CustomerListModel> create(CustomerListModule module, Provider<CustomerListRepository> repositoryProvider) {
    return new CustomerListModuleProvideModelFactory(module, repositoryProvider);
  }
}
