/*
 * Returns CloudModule.getView() on every get(), without caching; a module built with a null view
 * makes get() throw NullPointerException with the message shown.
 */
package com.bratelin.android.mvp.common.di;

import com.bratelin.android.mvp.common.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CloudViewFactory implements Factory<LoginContract.View2> {
  private final CloudModule module;

  public CloudViewFactory(CloudModule module) {  assert module != null;
    this.module = module;
  }

  @Override
  public LoginContract.View2 get() {  return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.View2> create(CloudModule module) {  return new CloudViewFactory(module);
  }
}
