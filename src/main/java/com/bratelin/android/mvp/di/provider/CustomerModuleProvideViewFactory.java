/*
 * Supplies the customer view for injection by reading it back from the module on every get(). A
 * module built with a null view makes get() throw a NullPointerException via
 * Preconditions.checkNotNull.
 */
package com.bratelin.android.mvp.di.provider;

import com.bratelin.android.mvp.client.contract.CustomerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerModuleProvideViewFactory implements Factory<CustomerContract.CustomerView> {
  private final CustomerModule module;

  public CustomerModuleProvideViewFactory(CustomerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CustomerContract.CustomerView get() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerContract.CustomerView> create(CustomerModule module) {
    return new CustomerModuleProvideViewFactory(module);
  }
}
