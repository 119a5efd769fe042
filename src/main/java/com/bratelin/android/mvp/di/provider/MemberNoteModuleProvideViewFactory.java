/*
 * Supplies the member-note view for injection by returning the view the module was built with.
 * Should the module hold a null view, get() throws a NullPointerException from
 * Preconditions.checkNotNull instead of returning null.
 */
package com.bratelin.android.mvp.di.provider;

import com.bratelin.android.mvp.client.contract.MemberNoteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberNoteModuleProvideViewFactory implements Factory<MemberNoteContract.MemberNoteView> {
  private final MemberNoteModule module;

  public MemberNoteModuleProvideViewFactory(MemberNoteModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MemberNoteContract.MemberNoteView get() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberNoteContract.MemberNoteView> create(MemberNoteModule module) {
    return new MemberNoteModuleProvideViewFactory(module);
  }
}
