/*
 * Dagger members injector for DynamicListFragment that keeps the presenter Provider given at
 * construction and, on each injectMembers call, passes the fragment and that provider to
 * com.jess.arms.base.f.a.
 */
package com.bratelin.android.mvp.dynamic.ui.fragment;

import com.bratelin.android.mvp.dynamic.presenter.DynamicListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicListFragment_MembersInjector implements MembersInjector<DynamicListFragment> {
  private final Provider<DynamicListPresenter> presenterProvider;

  public DynamicListFragment_MembersInjector(
      Provider<DynamicListPresenter> presenterProvider) {  
    // Only checked when assertions are enabled; otherwise the provider is stored without any
    // check.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DynamicListFragment> create(
      Provider<DynamicListPresenter> presenterProvider) {  
      return new DynamicListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DynamicListFragment instance) {  
    // A null fragment is rejected before anything reaches f.a.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.f.a(instance, presenterProvider);  
  }

}
