/*
 * Dagger members injector for MyCouponsFragment. It stores the CouponPresenter provider once and
 * passes it with the fragment to com.jess.arms.base.f.a on each injectMembers.
 */
package com.bratelin.android.mvp.mine.ui.fragment;

import com.bratelin.android.mvp.mine.presenter.CouponPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the CouponPresenter provider to the fragment base.
 */
public final class MyCouponsFragment_MembersInjector implements MembersInjector<MyCouponsFragment> {
  private final Provider<CouponPresenter> presenterProvider;

  public MyCouponsFragment_MembersInjector(Provider<CouponPresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCouponsFragment> create(Provider<CouponPresenter> presenterProvider) {
    // Called by DaggerCouponsComponent with its cached presenter provider.
    return new MyCouponsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCouponsFragment instance) {
    // A null fragment throws NullPointerException before anything is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands over the provider object itself, not a presenter taken from it.
    com.jess.arms.base.f.a(instance, presenterProvider);
  }
}
