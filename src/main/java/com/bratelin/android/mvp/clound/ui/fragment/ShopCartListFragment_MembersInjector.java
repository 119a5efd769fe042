/*
 * Supplies ShopCartListFragment's presenter from a Dagger Provider. create wraps the provider, and
 * injectMembers rejects a null fragment before passing the fragment and provider on to
 * com.jess.arms.base.f.a.
 */
package com.bratelin.android.mvp.clound.ui.fragment;

import com.bratelin.android.mvp.clound.presenter.ShopCarPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShopCartListFragment_MembersInjector implements MembersInjector<ShopCartListFragment> {
  private final Provider<ShopCarPresenter> presenterProvider;

  public ShopCartListFragment_MembersInjector(Provider<ShopCarPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled, so without them a null provider is stored
    // unchanged.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopCartListFragment> create(
      Provider<ShopCarPresenter> presenterProvider) {
    return new ShopCartListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopCartListFragment instance) {
    // A null fragment fails here with a named message rather than inside the later call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.f.a(instance, presenterProvider);
  }
}
