/*
 * Produces LoginContract.Model by taking a LoginModel from its provider and passing it through
 * CloudModule.bindModel, which returns it as is.
 */
package com.bratelin.android.mvp.common.di;

import com.bratelin.android.mvp.common.contract.LoginContract;
import com.bratelin.android.mvp.common.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudRepositoryFactory implements Factory<LoginContract.Model> {
  private final CloudModule module;

  private final Provider<LoginModel> loginModelProvider;

  /**
   * The asserts hold only when assertions are enabled; otherwise a null module or provider fails
   * as a NullPointerException on the first get().
   */
  public CloudRepositoryFactory(CloudModule module, Provider<LoginModel> loginModelProvider) {  assert module != null;
    this.module = module;
    assert loginModelProvider != null;
    this.loginModelProvider = loginModelProvider;
  }

  /**
   * Each get() asks the LoginModel provider again.
   */
  @Override
  public LoginContract.Model get() {  return Preconditions.checkNotNull(module.bindModel(loginModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.Model> create(CloudModule module,
      Provider<LoginModel> loginModelProvider) {  return new CloudRepositoryFactory(module, loginModelProvider);
  }
}
