/*
 * Supplies a RegionPresenter provider, not one named after the activity, to ModifyUserInfoActivity
 * through Dagger's MembersInjector. injectMembers hands the activity and the stored provider to
 * com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import com.bratelin.android.mvp.mine.presenter.RegionPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ModifyUserInfoActivity_MembersInjector implements MembersInjector<ModifyUserInfoActivity> {
  private final Provider<RegionPresenter> presenterProvider;

  public ModifyUserInfoActivity_MembersInjector(Provider<RegionPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyUserInfoActivity> create(
      Provider<RegionPresenter> presenterProvider) {
    return new ModifyUserInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifyUserInfoActivity instance) {
    if (instance == null) {
      // A null activity fails here with a NullPointerException before the provider is used.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
