/*
 * Produces GroupContract.Model for DaggerAppComponent's home chain by taking a GroupModel from its
 * provider and returning it unchanged through AppModule.bindHomeModel.
 */
package com.bratelin.android.mvp.common.di;

import com.bratelin.android.mvp.common.contract.GroupContract;
import com.bratelin.android.mvp.common.model.GroupModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeRepositoryFactory implements Factory<GroupContract.Model> {
  private final AppModule module;

  private final Provider<GroupModel> groupModelProvider;

  public HomeRepositoryFactory(AppModule module, Provider<GroupModel> groupModelProvider) {  assert module != null;
    this.module = module;
    assert groupModelProvider != null;
    this.groupModelProvider = groupModelProvider;
  }

  /**
   * Nothing is cached here; in DaggerAppComponent both this factory and the GroupModel provider
   * sit inside DoubleCheck, so the home presenter sees one model.
   */
  @Override
  public GroupContract.Model get() {  return Preconditions.checkNotNull(module.bindHomeModel(groupModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupContract.Model> create(AppModule module,
      Provider<GroupModel> groupModelProvider) {  return new HomeRepositoryFactory(module, groupModelProvider);
  }
}
