/*
 * Dagger members injector for MyGroupDetailActivity: stores one MyGroupDetailPresenter provider
 * and, on each injectMembers call with a non-null activity, passes both to com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import com.bratelin.android.mvp.mygroup.presenter2.MyGroupDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyGroupDetailActivityMembersInjector implements MembersInjector<MyGroupDetailActivity> {
  private final Provider<MyGroupDetailPresenter> presenterProvider;

  /**
   * The provider is kept as given and reused for every injection made through this instance.
   */
  public MyGroupDetailActivityMembersInjector(Provider<MyGroupDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyGroupDetailActivity> create(
      Provider<MyGroupDetailPresenter> presenterProvider) {
    return new MyGroupDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyGroupDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }

}
