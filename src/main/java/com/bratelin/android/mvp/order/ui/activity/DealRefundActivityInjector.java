/*
 * Hands a RefundDetailPresenter provider to DealRefundActivity instances through Dagger's
 * MembersInjector contract. The provider is fixed when the injector is built, by the constructor
 * or by the static create factory. Every injectMembers call reuses it after rejecting a null
 * target.
 */
package com.bratelin.android.mvp.order.ui.activity;

import com.bratelin.android.mvp.order.presentation.RefundDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a DealRefundActivity's members from a RefundDetailPresenter provider.
 */
public final class DealRefundActivityInjector implements MembersInjector<DealRefundActivity> {
  private final Provider<RefundDetailPresenter> presenterProvider;

  public DealRefundActivityInjector(Provider<RefundDetailPresenter> presenterProvider) {
    // The assert runs only with assertions enabled, so it checks the provider only in such runs.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DealRefundActivity> create(Provider<RefundDetailPresenter> presenterProvider) {
    return new DealRefundActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DealRefundActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
