/*
 * Turns a MyInviteModel from a provider into the InviteModel binding, refusing a null result.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.account.MyInviteModel;
import com.bratelin.android.mvp.mine.contract.InviteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies InviteContract.InviteModel through InviteModule.adapt on every get().
 */
public final class InviteBindingFactory implements Factory<InviteContract.InviteModel> {
  private final InviteModule module;

  private final Provider<MyInviteModel> modelProvider;

  public InviteBindingFactory(InviteModule module, Provider<MyInviteModel> modelProvider) {
    // Checked only when Java assertions are enabled; otherwise a null is stored and fails in get()
    // instead.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static Factory<InviteContract.InviteModel> create(InviteModule module, Provider<MyInviteModel> modelProvider) {
    return new InviteBindingFactory(module, modelProvider);
  }

  @Override
  public InviteContract.InviteModel get() {
    // Asks the provider anew on each call, so instance sharing depends on that provider; a null
    // from adapt throws NullPointerException.
    return Preconditions.checkNotNull(module.adapt(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
