/*
 * Dagger members injector for MyGroupMemberActivity; one GroupManagerPresenter provider is stored
 * and given, alongside each activity, to com.jess.arms.base.c.a from injectMembers.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import com.bratelin.android.mvp.mygroup.presenter2.GroupManagerPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyGroupMemberActivityMembersInjector implements MembersInjector<MyGroupMemberActivity> {
  private final Provider<GroupManagerPresenter> presenterProvider;

  public MyGroupMemberActivityMembersInjector(Provider<GroupManagerPresenter> presenterProvider) {
    // Assertions are off unless enabled on the JVM, so this check may not run.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyGroupMemberActivity> create(
      Provider<GroupManagerPresenter> presenterProvider) {
    return new MyGroupMemberActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyGroupMemberActivity instance) {
    // A null activity is rejected before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }

}
