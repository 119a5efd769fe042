/*
 * Dagger members injector for CommitDeliveryFragment that keeps a ReturnPresenter provider and, on
 * each injectMembers call, passes the fragment and that provider to com.jess.arms.base.f.a.
 */
package com.bratelin.android.mvp.order.ui.fragment;

import com.bratelin.android.mvp.order.presentation.ReturnPresenter;

public final class CommitDeliveryFragment_MembersInjector
    implements dagger.MembersInjector<CommitDeliveryFragment> {
  private final javax.inject.Provider<ReturnPresenter> presenterProvider;

  public CommitDeliveryFragment_MembersInjector(javax.inject.Provider<ReturnPresenter> presenterProvider) {

    // The assert only runs when assertions are enabled, so otherwise a null provider is stored
    // without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<CommitDeliveryFragment> create(
      javax.inject.Provider<ReturnPresenter> presenterProvider) {
    return new CommitDeliveryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommitDeliveryFragment instance) {
    // A null fragment fails fast with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.f.a(instance, presenterProvider);
  }
}
