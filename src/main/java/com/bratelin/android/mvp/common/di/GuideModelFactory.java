/*
 * Produces FlagContract.Model for MainActivity's presenter chain in DaggerAppComponent by taking a
 * MineModel from its provider and returning it unchanged through AppModule.bindGuideModel.
 */
package com.bratelin.android.mvp.common.di;

import com.bratelin.android.mvp.common.contract.FlagContract;
import com.bratelin.android.mvp.common.model.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuideModelFactory implements Factory<FlagContract.Model> {
  private final AppModule module;

  private final Provider<MineModel> mineModelProvider;

  public GuideModelFactory(AppModule module, Provider<MineModel> mineModelProvider) {  assert module != null;
    this.module = module;
    assert mineModelProvider != null;
    this.mineModelProvider = mineModelProvider;
  }

  /**
   * No caching here; DaggerAppComponent wraps this factory and the MineModel provider in
   * DoubleCheck, so there both yield the same single object.
   */
  @Override
  public FlagContract.Model get() {  return Preconditions.checkNotNull(module.bindGuideModel(mineModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FlagContract.Model> create(AppModule module,
      Provider<MineModel> mineModelProvider) {  return new GuideModelFactory(module, mineModelProvider);
  }
}
