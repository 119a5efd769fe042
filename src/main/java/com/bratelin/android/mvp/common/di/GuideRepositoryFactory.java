/*
 * Produces ResetPwdContract.Model by taking a ResetPwdModel from its provider and passing it
 * through GuideModule.bindModel, which returns it as is.
 */
package com.bratelin.android.mvp.common.di;

import com.bratelin.android.mvp.common.contract.ResetPwdContract;
import com.bratelin.android.mvp.common.model.ResetPwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuideRepositoryFactory implements Factory<ResetPwdContract.Model> {
  private final GuideModule module;

  private final Provider<ResetPwdModel> resetPwdModelProvider;

  /**
   * The asserts run only when assertions are enabled; otherwise a null module or provider fails as
   * a NullPointerException on the first get().
   */
  public GuideRepositoryFactory(GuideModule module,
      Provider<ResetPwdModel> resetPwdModelProvider) {  assert module != null;
    this.module = module;
    assert resetPwdModelProvider != null;
    this.resetPwdModelProvider = resetPwdModelProvider;
  }

  /**
   * Each get() calls the ResetPwdModel provider again, so sharing depends entirely on that
   * provider.
   */
  @Override
  public ResetPwdContract.Model get() {  return Preconditions.checkNotNull(module.bindModel(resetPwdModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPwdContract.Model> create(GuideModule module,
      Provider<ResetPwdModel> resetPwdModelProvider) {  return new GuideRepositoryFactory(module, resetPwdModelProvider);
  }
}
