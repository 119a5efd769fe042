/*
 * Dagger members injector for MyGroupSettingActivity, storing one GroupManagePresenter provider
 * and forwarding it with each non-null activity to com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import com.bratelin.android.mvp.mygroup.presenter2.GroupManagePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyGroupSettingActivityMembersInjector implements MembersInjector<MyGroupSettingActivity> {
  private final Provider<GroupManagePresenter> presenterProvider;

  public MyGroupSettingActivityMembersInjector(Provider<GroupManagePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory that just wraps the constructor and returns the injector through its interface type.
   */
  public static MembersInjector<MyGroupSettingActivity> create(
      Provider<GroupManagePresenter> presenterProvider) {
    return new MyGroupSettingActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyGroupSettingActivity instance) {
    // The null check comes first, so a null activity never reaches the call below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }

}
