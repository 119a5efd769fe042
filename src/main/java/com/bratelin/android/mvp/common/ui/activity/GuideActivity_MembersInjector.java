/*
 * Dagger members injector for GuideActivity. It holds a ShopPresenter provider and passes it, with
 * each non-null activity, to c.a.
 */
package com.bratelin.android.mvp.common.ui.activity;

import com.bratelin.android.mvp.common.presenter.ShopPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<ShopPresenter> presenterProvider;

  public GuideActivity_MembersInjector(Provider<ShopPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GuideActivity> create(Provider<ShopPresenter> presenterProvider) {
    return new GuideActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    if (instance == null) {
      // A null activity is rejected here, before c.a is reached, so injection fails at once with a
      // NullPointerException.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
