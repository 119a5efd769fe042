/*
 * Injects into EnterGroupReviewActivity for Dagger by storing one GroupInfoPresenter provider and
 * handing it to com.jess.arms.base.c.a, together with each non-null activity passed to
 * injectMembers.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import com.bratelin.android.mvp.mygroup.presenter2.GroupInfoPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EnterGroupReviewActivityMembersInjector implements MembersInjector<EnterGroupReviewActivity> {
  private final Provider<GroupInfoPresenter> presenterProvider;

  public EnterGroupReviewActivityMembersInjector(Provider<GroupInfoPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, so callers depend only on the
   * MembersInjector type.
   */
  public static MembersInjector<EnterGroupReviewActivity> create(
      Provider<GroupInfoPresenter> presenterProvider) {
    return new EnterGroupReviewActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EnterGroupReviewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }

}
