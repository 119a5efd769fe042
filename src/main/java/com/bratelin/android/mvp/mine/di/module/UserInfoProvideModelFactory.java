/*
 * Factory for the UserInfoModel binding. get takes a UserPresenter from its provider, passes it
 * through the module's adapt method, and returns the result only if it is non-null.
 */
package com.bratelin.android.mvp.mine.di.module;

import com.bratelin.android.mvp.mine.account.UserPresenter;
import com.bratelin.android.mvp.mine.contract.UserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoProvideModelFactory implements Factory<UserInfoContract.UserInfoModel> {
  private final UserInfoModule module;

  private final Provider<UserPresenter> provider;

  /**
   * Both arguments are asserted non-null, effective only with assertions enabled.
   */
  public UserInfoProvideModelFactory(UserInfoModule module, Provider<UserPresenter> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<UserInfoContract.UserInfoModel> create(UserInfoModule module, Provider<UserPresenter> provider) {
    return new UserInfoProvideModelFactory(module, provider);
  }

  @Override
  public UserInfoContract.UserInfoModel get() {
    // A null from adapt becomes a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(this.module.adapt(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
