/*
 * Serves Dagger as the members injector for MyGroupInviteMemberActivity, pairing each activity
 * handed to injectMembers with the GroupSharePresenter provider kept from construction and passing
 * both to com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import com.bratelin.android.mvp.mygroup.presenter2.GroupSharePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyGroupInviteMemberActivityMembersInjector implements MembersInjector<MyGroupInviteMemberActivity> {
  private final Provider<GroupSharePresenter> presenterProvider;

  public MyGroupInviteMemberActivityMembersInjector(Provider<GroupSharePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyGroupInviteMemberActivity> create(
      Provider<GroupSharePresenter> presenterProvider) {
    // Same as calling the constructor, but returned under the MembersInjector interface.
    return new MyGroupInviteMemberActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyGroupInviteMemberActivity instance) {
    // Null input throws at once.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }

}
