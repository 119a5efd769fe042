/*
 * Dagger factory that returns the user info view held by a UserInfoModule, read through
 * getModule() on every get().
 */
package com.bratelin.android.mvp.mine.di.module;

import com.bratelin.android.mvp.mine.contract.UserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by UserInfoModule on every get().
 */
public final class UserInfoProvideViewFactory implements Factory<UserInfoContract.UserInfoView> {
  private final UserInfoModule module;

  /**
   * The module is kept as given; the assert runs only with assertions on.
   */
  public UserInfoProvideViewFactory(UserInfoModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Component code calls this to get a new factory.
   */
  public static Factory<UserInfoContract.UserInfoView> create(UserInfoModule module) {
    return new UserInfoProvideViewFactory(module);
  }

  @Override
  public UserInfoContract.UserInfoView get() {
    // The view comes from getModule(), and a null result throws NullPointerException.
    return Preconditions.checkNotNull(this.module.getModule(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
