/*
 * Dagger members injector for AgreeReturnsFragment that keeps a SaveDeliveryPresenter provider
 * and, on each injectMembers call, passes the fragment and that provider to
 * com.jess.arms.base.f.a.
 */
package com.bratelin.android.mvp.order.ui.fragment;

import com.bratelin.android.mvp.order.presentation.SaveDeliveryPresenter;

public final class AgreeReturnsFragment_MembersInjector implements dagger.MembersInjector<AgreeReturnsFragment> {
  private final javax.inject.Provider<SaveDeliveryPresenter> presenterProvider;

  public AgreeReturnsFragment_MembersInjector(javax.inject.Provider<SaveDeliveryPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled, so otherwise a null provider is stored
    // without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<AgreeReturnsFragment> create(javax.inject.Provider<SaveDeliveryPresenter> presenterProvider) {
    return new AgreeReturnsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AgreeReturnsFragment instance) {
    // A null fragment fails fast with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.f.a(instance, presenterProvider);
  }
}
