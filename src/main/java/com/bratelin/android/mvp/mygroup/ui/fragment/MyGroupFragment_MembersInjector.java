/*
 * Lets the same stored provider serve any number of MyGroupFragment injections. injectMembers
 * throws NullPointerException on a null fragment and otherwise passes the fragment and provider to
 * f.a. The constructor's non-null check on the provider runs only when assertions are enabled.
 */
package com.bratelin.android.mvp.mygroup.ui.fragment;

import com.bratelin.android.mvp.mygroup.presenter2.MyGroupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects MyGroupFragment from a MyGroupPresenter provider that is stored once and reused for
 * every injectMembers call.
 */
public final class MyGroupFragment_MembersInjector implements MembersInjector<MyGroupFragment> {
  private final Provider<MyGroupPresenter> membersProvider;

  public MyGroupFragment_MembersInjector(Provider<MyGroupPresenter> membersProvider) {
    assert membersProvider != null;
    this.membersProvider = membersProvider;
  }

  public static MembersInjector<MyGroupFragment> create(Provider<MyGroupPresenter> membersProvider) {
      return new MyGroupFragment_MembersInjector(membersProvider);
  }

  @Override
  public void injectMembers(MyGroupFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.f.a(instance, membersProvider);
  }
}
