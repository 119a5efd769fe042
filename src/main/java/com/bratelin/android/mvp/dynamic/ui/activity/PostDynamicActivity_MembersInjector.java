/*
 * Dagger members injector for PostDynamicActivity that keeps the presenter Provider given at
 * construction and, on each injectMembers call, passes the activity and that provider to
 * com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.dynamic.ui.activity;

import com.bratelin.android.mvp.dynamic.presenter.DynamicPostPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDynamicActivity_MembersInjector implements MembersInjector<PostDynamicActivity> {
  private final Provider<DynamicPostPresenter> presenterProvider;

  public PostDynamicActivity_MembersInjector(
      Provider<DynamicPostPresenter> presenterProvider) {  
    // Only checked when assertions are enabled; otherwise any provider value is stored as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostDynamicActivity> create(
      Provider<DynamicPostPresenter> presenterProvider) {  
      return new PostDynamicActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostDynamicActivity instance) {  
    // A null activity is rejected before anything reaches c.a.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);  
  }

}
