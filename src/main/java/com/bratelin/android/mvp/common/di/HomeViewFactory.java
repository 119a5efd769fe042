/*
 * Returns AppModule.getHomeView() on every get(); unless the module was built with the
 * GroupContract.View2 constructor and a non-null view, get() throws NullPointerException.
 */
package com.bratelin.android.mvp.common.di;

import com.bratelin.android.mvp.common.contract.GroupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewFactory implements Factory<GroupContract.View2> {
  private final AppModule module;

  public HomeViewFactory(AppModule module) {  assert module != null;
    this.module = module;
  }

  @Override
  public GroupContract.View2 get() {  return Preconditions.checkNotNull(module.getHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupContract.View2> create(AppModule module) {  return new HomeViewFactory(module);
  }
}
