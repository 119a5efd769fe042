/*
 * Holds one provider of GroupMemberPresenter and reuses it for every injection. injectMembers
 * throws NullPointerException for a null MyGroupChatFragment and otherwise passes the fragment and
 * the stored provider to f.a. create does the same as calling the constructor.
 */
package com.bratelin.android.mvp.mygroup.ui.fragment;

import com.bratelin.android.mvp.mygroup.presenter2.GroupMemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGroupChatFragment_MembersInjector implements MembersInjector<MyGroupChatFragment> {
  private final Provider<GroupMemberPresenter> membersProvider;

  public MyGroupChatFragment_MembersInjector(Provider<GroupMemberPresenter> membersProvider) {
    // The assert is checked only with assertions enabled; otherwise a null provider is stored
    // without complaint.
    assert membersProvider != null;
    this.membersProvider = membersProvider;
  }

  public static MembersInjector<MyGroupChatFragment> create(Provider<GroupMemberPresenter> membersProvider) {
      return new MyGroupChatFragment_MembersInjector(membersProvider);
  }

  @Override
  public void injectMembers(MyGroupChatFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.f.a(instance, membersProvider);
  }
}
