/*
 * Holds a GroupMemberPresenter provider for Dagger and, for each MyGroupChatActivity given to
 * injectMembers, calls com.jess.arms.base.c.a with that activity and the provider.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import com.bratelin.android.mvp.mygroup.presenter2.GroupMemberPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyGroupChatActivityMembersInjector implements MembersInjector<MyGroupChatActivity> {
  private final Provider<GroupMemberPresenter> presenterProvider;

  public MyGroupChatActivityMembersInjector(Provider<GroupMemberPresenter> presenterProvider) {
    // This guard runs only with assertions enabled; otherwise the provider is stored unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyGroupChatActivity> create(
      Provider<GroupMemberPresenter> presenterProvider) {
    return new MyGroupChatActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyGroupChatActivity instance) {
    // Rejects a null activity before any call is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }

}
