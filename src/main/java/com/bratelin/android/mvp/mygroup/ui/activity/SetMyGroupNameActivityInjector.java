/*
 * Dagger members injector for SetMyGroupNameActivity: it keeps the ModifyGroupNamePresenter
 * provider given at construction. On each injectMembers call, it hands the activity and that
 * provider to a single helper call.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import com.bratelin.android.mvp.mygroup.presenter2.ModifyGroupNamePresenter;

public final class SetMyGroupNameActivityInjector implements dagger.MembersInjector<SetMyGroupNameActivity> {
  private final javax.inject.Provider<ModifyGroupNamePresenter> presenterProvider;

  public SetMyGroupNameActivityInjector(javax.inject.Provider<ModifyGroupNamePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<SetMyGroupNameActivity> create(
      javax.inject.Provider<ModifyGroupNamePresenter> presenterProvider) {
    return new SetMyGroupNameActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetMyGroupNameActivity instance) {
    // A null activity fails at once, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
