/*
 * Dagger members injector for DistributionListFragment. It keeps one DistributionListPresenter
 * provider and, on injectMembers, passes the fragment and that provider to com.jess.arms.base.f.a.
 */
package com.bratelin.android.mvp.mine.ui.fragment;

import com.bratelin.android.mvp.mine.presenter.DistributionListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands the DistributionListPresenter provider to the fragment base.
 */
public final class DistributionListFragment_MembersInjector implements MembersInjector<DistributionListFragment> {
  private final Provider<DistributionListPresenter> presenterProvider;

  public DistributionListFragment_MembersInjector(Provider<DistributionListPresenter> presenterProvider) {
    // The assert runs only with assertions enabled; create() is the usual way in.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DistributionListFragment> create(Provider<DistributionListPresenter> presenterProvider) {
    // Returns a new injector bound to the given provider.
    return new DistributionListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DistributionListFragment instance) {
    // Fails fast with NullPointerException before the base call can see a null fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider rather than a presenter, so when a presenter gets created is up to
    // whoever calls get().
    com.jess.arms.base.f.a(instance, presenterProvider);
  }
}
