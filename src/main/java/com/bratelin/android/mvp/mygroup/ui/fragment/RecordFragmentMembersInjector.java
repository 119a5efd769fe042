/*
 * Injects a GroupScorePresenter source into RecordFragment instances. create wraps a single
 * provider, and injectMembers refuses a null fragment before passing the fragment and that
 * provider to com.jess.arms.base.f.a.
 */
package com.bratelin.android.mvp.mygroup.ui.fragment;

import com.bratelin.android.mvp.mygroup.presenter2.GroupScorePresenter;

public final class RecordFragmentMembersInjector implements dagger.MembersInjector<RecordFragment> {
  private final javax.inject.Provider<GroupScorePresenter> presenterProvider;

  public RecordFragmentMembersInjector(javax.inject.Provider<GroupScorePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<RecordFragment> create(javax.inject.Provider<GroupScorePresenter> presenterProvider) {
    return new RecordFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecordFragment instance) {
    // Null input stops here with a NullPointerException rather than reaching the f.a call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.f.a(instance, presenterProvider);
  }
}
