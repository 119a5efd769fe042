/*
 * Serves the BaseMineView that CardModule was built with, rejecting a null one at lookup time.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.contract.BaseMineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by CardModule on every get().
 */
public final class CardProviderFactory implements Factory<BaseMineContract.BaseMineView> {
  private final CardModule module;

  public CardProviderFactory(CardModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public static Factory<BaseMineContract.BaseMineView> create(CardModule module) {
    return new CardProviderFactory(module);
  }

  @Override
  public BaseMineContract.BaseMineView get() {
    // Rereads the module each call; a null view throws NullPointerException here, not in the
    // injected class.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
