/*
 * Returns AppModule.getChatView() on every get(), which throws NullPointerException unless the
 * module came from the TextContract.View2 constructor with a non-null view.
 */
package com.bratelin.android.mvp.common.di;

import com.bratelin.android.mvp.common.contract.TextContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatViewFactory implements Factory<TextContract.View2> {
  private final AppModule module;

  public ChatViewFactory(AppModule module) {  assert module != null;
    this.module = module;
  }

  @Override
  public TextContract.View2 get() {  return Preconditions.checkNotNull(module.getChatView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TextContract.View2> create(AppModule module) {  return new ChatViewFactory(module);
  }
}
