package com.bratelin.android.mvp.mine.ui.activity;

import com.bratelin.android.mvp.mine.presenter.ShopDetailsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Supplies the presenter for StoreSettingActivity. The provider itself, not a resolved instance,
 * is passed to com.jess.arms.base.c.a.
 */
public final class StoreSettingActivity_MembersInjector implements MembersInjector<StoreSettingActivity> {
  private final Provider<ShopDetailsPresenter> presenterProvider;

  public StoreSettingActivity_MembersInjector(Provider<ShopDetailsPresenter> presenterProvider) {
    // Checked only when assertions are enabled at runtime.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StoreSettingActivity> create(Provider<ShopDetailsPresenter> presenterProvider) {
    return new StoreSettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StoreSettingActivity instance) {
    // A null instance fails fast before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
