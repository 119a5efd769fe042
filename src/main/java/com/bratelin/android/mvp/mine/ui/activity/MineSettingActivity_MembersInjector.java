/*
 * Supplies a MineSettingPresenter provider to MineSettingActivity through Dagger's
 * MembersInjector. The provider is stored by the constructor or create, and injectMembers gives
 * the activity and the provider to com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import com.bratelin.android.mvp.mine.presenter.MineSettingPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MineSettingActivity_MembersInjector implements MembersInjector<MineSettingActivity> {
  private final Provider<MineSettingPresenter> presenterProvider;

  public MineSettingActivity_MembersInjector(Provider<MineSettingPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineSettingActivity> create(
      Provider<MineSettingPresenter> presenterProvider) {
    return new MineSettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineSettingActivity instance) {
    if (instance == null) {
      // Rejects a null activity with a NullPointerException before the provider is passed on.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
