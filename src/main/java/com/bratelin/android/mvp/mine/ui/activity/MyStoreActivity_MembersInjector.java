/*
 * Gives a MyStoreActivity its StorePresenter source. create and the constructor keep the Provider.
 * injectMembers throws for a null activity, then hands the activity and the unopened Provider to
 * com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import com.bratelin.android.mvp.mine.presenter.StorePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyStoreActivity_MembersInjector implements MembersInjector<MyStoreActivity> {
  private final Provider<StorePresenter> presenterProvider;

  public MyStoreActivity_MembersInjector(Provider<StorePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyStoreActivity> create(Provider<StorePresenter> presenterProvider) {
    return new MyStoreActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyStoreActivity instance) {
    // Fails fast with a NullPointerException, so nothing is injected into a null reference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
