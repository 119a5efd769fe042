/*
 * Dagger members injector for MyGroupActivity that keeps one MyGroupPresenter provider and passes
 * it, with the activity, to com.jess.arms.base.c.a each time injectMembers runs.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import com.bratelin.android.mvp.mygroup.presenter2.MyGroupPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyGroupActivityMembersInjector implements MembersInjector<MyGroupActivity> {
  private final Provider<MyGroupPresenter> presenterProvider;

  public MyGroupActivityMembersInjector(Provider<MyGroupPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyGroupActivity> create(
      Provider<MyGroupPresenter> presenterProvider) {
    return new MyGroupActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyGroupActivity instance) {
    // Null activities are refused with a NullPointerException, and nothing is passed on in that
    // case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }

}
