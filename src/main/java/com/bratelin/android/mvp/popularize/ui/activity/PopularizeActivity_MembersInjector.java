/*
 * Dagger members injector for PopularizeActivity. It stores the SharePresenter provider given at
 * creation and, for each activity passed to injectMembers, hands that activity and the provider to
 * c.a.
 */
package com.bratelin.android.mvp.popularize.ui.activity;

import com.jess.arms.base.c;
import com.bratelin.android.mvp.popularize.share.SharePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PopularizeActivity_MembersInjector implements MembersInjector<PopularizeActivity> {
  private final Provider<SharePresenter> presenterProvider;

  public PopularizeActivity_MembersInjector(
      Provider<SharePresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PopularizeActivity> create(
      Provider<SharePresenter> presenterProvider) {
    return new PopularizeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PopularizeActivity instance) {
    // A null activity is rejected with NullPointerException before c.a is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    c.a(instance, presenterProvider);
  }
}
