/*
 * Returns the ResetPwdContract.View2 held by a GuideModule through getModel() on every get(); a
 * null view becomes a NullPointerException with the message shown.
 */
package com.bratelin.android.mvp.common.di;

import com.bratelin.android.mvp.common.contract.ResetPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModelFactory implements Factory<ResetPwdContract.View2> {
  private final GuideModule module;

  public DataModelFactory(GuideModule module) {  assert module != null;
    this.module = module;
  }

  @Override
  public ResetPwdContract.View2 get() {  return Preconditions.checkNotNull(module.getModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPwdContract.View2> create(GuideModule module) {  return new DataModelFactory(module);
  }
}
