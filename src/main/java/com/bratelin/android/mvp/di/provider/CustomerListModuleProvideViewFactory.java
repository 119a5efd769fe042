/*
 * Supplies the customer list view for injection by returning the view stored in the module. If the
 * module was built with a null view, get() throws a NullPointerException through
 * Preconditions.checkNotNull instead of returning null.
 */
package com.bratelin.android.mvp.di.provider;

import com.bratelin.android.mvp.client.contract.CustomerListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerListModuleProvideViewFactory implements Factory<CustomerListContract.CustomerListView> {
  private final CustomerListModule module;

  public CustomerListModuleProvideViewFactory(CustomerListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CustomerListContract.CustomerListView get() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerListContract.CustomerListView> create(CustomerListModule module) {
    return new CustomerListModuleProvideViewFactory(module);
  }
}
