/*
 * Dagger members injector for the shopping cart activity. It holds a Provider of
 * CloudPresenterSix. For a non-null activity it passes the activity and the provider to c.a.
 * create returns a new injector around the given provider.
 */
package com.bratelin.android.mvp.clound.ui.activity;

import com.bratelin.android.mvp.clound.presenter.CloudPresenterSix;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShoppingCartActivityMembersInjector implements MembersInjector<ShoppingCartActivity> {
  private final Provider<CloudPresenterSix> presenterProvider;

  public ShoppingCartActivityMembersInjector(Provider<CloudPresenterSix> presenterProvider) {
    // This assertion is checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShoppingCartActivity> create(Provider<CloudPresenterSix> presenterProvider) {
    return new ShoppingCartActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShoppingCartActivity instance) {
    // A null activity is rejected here so c.a never sees one.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      com.jess.arms.base.c.a(instance, this.presenterProvider);
    }
  }
}
