/*
 * Keeps a GroupRecordPresenter provider for Dagger and, in injectMembers, passes it with the
 * MyGroupRecordActivity to com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import com.bratelin.android.mvp.mygroup.presenter2.GroupRecordPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyGroupRecordActivityMembersInjector implements MembersInjector<MyGroupRecordActivity> {
  /**
   * Set once in the constructor and shared by every injectMembers call on this injector.
   */
  private final Provider<GroupRecordPresenter> presenterProvider;

  public MyGroupRecordActivityMembersInjector(Provider<GroupRecordPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyGroupRecordActivity> create(
      Provider<GroupRecordPresenter> presenterProvider) {
    return new MyGroupRecordActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyGroupRecordActivity instance) {
    // Throws on a null activity, so nothing is passed on for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }

}
