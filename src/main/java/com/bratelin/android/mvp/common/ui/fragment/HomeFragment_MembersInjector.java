/*
 * Dagger MembersInjector for HomeFragment. It keeps a Provider of GroupPresenter and, when
 * injectMembers is called, rejects a null fragment and then hands the fragment and that provider
 * to f.a.
 */
package com.bratelin.android.mvp.common.ui.fragment;

import com.jess.arms.base.f;
import com.bratelin.android.mvp.common.presenter.GroupPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<GroupPresenter> provider;

  public HomeFragment_MembersInjector(Provider<GroupPresenter> provider) {
    // The assert only runs when the JVM has assertions enabled, so otherwise a null provider is
    // stored here without any check.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<HomeFragment> create(Provider<GroupPresenter> presenterProvider) {
    return new HomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    f.a(instance, provider);
  }

}
