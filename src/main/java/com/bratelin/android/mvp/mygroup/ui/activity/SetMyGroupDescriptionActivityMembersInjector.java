/*
 * Dagger members injector for SetMyGroupDescriptionActivity: the ModifyGroupDescriptionPresenter
 * provider from construction is passed to com.jess.arms.base.c.a, together with each activity
 * given to injectMembers.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import com.bratelin.android.mvp.mygroup.presenter2.ModifyGroupDescriptionPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SetMyGroupDescriptionActivityMembersInjector implements MembersInjector<SetMyGroupDescriptionActivity> {
  /**
   * One provider per injector, reused unchanged for every injection.
   */
  private final Provider<ModifyGroupDescriptionPresenter> presenterProvider;

  public SetMyGroupDescriptionActivityMembersInjector(Provider<ModifyGroupDescriptionPresenter> presenterProvider) {
    // Checked only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetMyGroupDescriptionActivity> create(
      Provider<ModifyGroupDescriptionPresenter> presenterProvider) {
    return new SetMyGroupDescriptionActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetMyGroupDescriptionActivity instance) {
    // Null activities fail with a NullPointerException before the call below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }

}
