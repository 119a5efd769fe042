/*
 * Dagger MembersInjector for MineFragment. It keeps a Provider of AccountPresenter and, when
 * injectMembers is called, rejects a null fragment and then hands the fragment and that provider
 * to f.a.
 */
package com.bratelin.android.mvp.common.ui.fragment;

import com.jess.arms.base.f;
import com.bratelin.android.mvp.common.presenter.AccountPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<AccountPresenter> provider;

  public MineFragment_MembersInjector(Provider<AccountPresenter> provider) {
    // The assert only runs when the JVM has assertions enabled, so otherwise a null provider is
    // stored here without any check.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<MineFragment> create(Provider<AccountPresenter> provider) {
    return new MineFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    f.a(instance, provider);
  }

}
