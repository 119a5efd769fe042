/*
 * Supplies the GuideContract.View2 stored in a ChatModule: every get() calls module.getModel()
 * without caching, and a null view becomes a NullPointerException carrying the message shown.
 */
package com.bratelin.android.mvp.common.di;

import com.bratelin.android.mvp.common.contract.GuideContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModelFactory implements Factory<GuideContract.View2> {
  private final ChatModule module;

  public ChatModelFactory(ChatModule module) {  assert module != null;
    this.module = module;
  }

  @Override
  public GuideContract.View2 get() {  return Preconditions.checkNotNull(module.getModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuideContract.View2> create(ChatModule module) {  return new ChatModelFactory(module);
  }
}
