/*
 * Produces TextContract.Model for DaggerAppComponent's chat chain by taking an AccountModel from
 * its provider and passing it unchanged through AppModule.bindChatModel.
 */
package com.bratelin.android.mvp.common.di;

import com.bratelin.android.mvp.common.contract.TextContract;
import com.bratelin.android.mvp.common.model.AccountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatRepositoryProvider implements Factory<TextContract.Model> {
  private final AppModule module;

  private final Provider<AccountModel> accountModelProvider;

  public ChatRepositoryProvider(AppModule module, Provider<AccountModel> accountModelProvider) {  assert module != null;
    this.module = module;
    assert accountModelProvider != null;
    this.accountModelProvider = accountModelProvider;
  }

  /**
   * DaggerAppComponent hands in a DoubleCheck AccountModel provider, so there every get() returns
   * the same AccountModel; a null model throws NullPointerException.
   */
  @Override
  public TextContract.Model get() {  return Preconditions.checkNotNull(module.bindChatModel(accountModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TextContract.Model> create(AppModule module,
      Provider<AccountModel> accountModelProvider) {  return new ChatRepositoryProvider(module, accountModelProvider);
  }
}
