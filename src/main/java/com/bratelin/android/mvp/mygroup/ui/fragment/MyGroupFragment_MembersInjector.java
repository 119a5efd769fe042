package com.bratelin.android.mvp.mygroup.ui.fragment;

import com.bratelin.android.mvp.mygroup.presenter2.GroupInfoPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects MyGroupFragment from a GroupInfoPresenter2 provider that is stored once and reused for
 * every injectMembers call.
 */
public final class MyGroupFragment_MembersInjector implements MembersInjector<MyGroupFragment> {
  private final Provider<GroupInfoPresenter2> membersProvider;

  public MyGroupFragment_MembersInjector(Provider<GroupInfoPresenter2> membersProvider) {
    // Only checked when assertions are enabled. Otherwise a null provider is stored without error.
    assert membersProvider != null;
    this.membersProvider = membersProvider;
  }

  public static MembersInjector<MyGroupFragment> create(Provider<GroupInfoPresenter2> membersProvider) {
      return new MyGroupFragment_MembersInjector(membersProvider);
  }

  @Override
  public void injectMembers(MyGroupFragment instance) {
    // A null fragment fails here with an explicit message instead of failing later inside the call
    // below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.f.a(instance, membersProvider);
  }
}
