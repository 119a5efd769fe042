/*
 * Dagger members injector for the goods detail activity. It keeps a Provider of ProductPresenter.
 * For a non-null activity, injectMembers hands the activity and that provider together to c.a. The
 * public constructor and the static create factory build the same object.
 */
package com.bratelin.android.mvp.clound.ui.activity;

import com.bratelin.android.mvp.clound.presenter.ProductPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CloundGoodsDetailActivityMembersInjector implements MembersInjector<CloundGoodsDetailActivity> {
  private final Provider<ProductPresenter> presenterProvider;

  public CloundGoodsDetailActivityMembersInjector(Provider<ProductPresenter> presenterProvider) {
    // The assert runs only when the JVM has assertions enabled; without them a null provider is
    // stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CloundGoodsDetailActivity> create(Provider<ProductPresenter> presenterProvider) {
    return new CloundGoodsDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CloundGoodsDetailActivity instance) {
    // A null activity stops here with an explicit NullPointerException and never reaches c.a.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      com.jess.arms.base.c.a(instance, this.presenterProvider);
    }
  }
}
