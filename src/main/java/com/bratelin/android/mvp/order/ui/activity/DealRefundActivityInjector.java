package com.bratelin.android.mvp.order.ui.activity;

import com.bratelin.android.mvp.order.presentation.RefundPresenter2;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a DealRefundActivity's members from a RefundPresenter2 provider.
 */
public final class DealRefundActivityInjector implements MembersInjector<DealRefundActivity> {
  private final Provider<RefundPresenter2> presenterProvider;

  public DealRefundActivityInjector(Provider<RefundPresenter2> presenterProvider) {
    // This assert runs only when assertions are enabled, so a null provider can otherwise get
    // through.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DealRefundActivity> create(Provider<RefundPresenter2> presenterProvider) {
    return new DealRefundActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DealRefundActivity instance) {
    // Fails fast instead of passing null on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
