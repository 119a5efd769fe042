/*
 * Dagger members injector for MyInviteFragment. It keeps the InvitePresenter provider from
 * DaggerInviteComponent and passes it with the fragment to com.jess.arms.base.f.a on every
 * injectMembers.
 */
package com.bratelin.android.mvp.mine.ui.fragment;

import com.bratelin.android.mvp.mine.presenter.InvitePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the InvitePresenter provider to the fragment base.
 */
public final class MyInviteFragment_MembersInjector implements MembersInjector<MyInviteFragment> {
  private final Provider<InvitePresenter> presenterProvider;

  public MyInviteFragment_MembersInjector(Provider<InvitePresenter> presenterProvider) {
    // This assert only takes effect when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyInviteFragment> create(Provider<InvitePresenter> presenterProvider) {
    // DaggerInviteComponent calls this with its DoubleCheck presenter provider.
    return new MyInviteFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyInviteFragment instance) {
    // Throws NullPointerException for a null fragment before any hand-off.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is handed over as is, so a presenter is created only when get() is called on
    // it.
    com.jess.arms.base.f.a(instance, presenterProvider);
  }
}
