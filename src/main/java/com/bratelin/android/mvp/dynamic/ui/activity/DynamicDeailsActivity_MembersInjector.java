/*
 * Dagger members injector for DynamicDeailsActivity that keeps the presenter Provider given at
 * construction and, on each injectMembers call, passes the activity together with that provider to
 * com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.dynamic.ui.activity;

import com.bratelin.android.mvp.dynamic.presenter.DynamicDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicDeailsActivity_MembersInjector implements MembersInjector<DynamicDeailsActivity> {
  private final Provider<DynamicDetailPresenter> presenterProvider;

  public DynamicDeailsActivity_MembersInjector(
      Provider<DynamicDetailPresenter> presenterProvider) {  
    // This check only runs when assertions are enabled; otherwise the provider is stored without
    // any check.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DynamicDeailsActivity> create(
      Provider<DynamicDetailPresenter> presenterProvider) {  
      return new DynamicDeailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DynamicDeailsActivity instance) {  
    // A null activity is rejected here, before anything reaches c.a.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);  
  }

}
