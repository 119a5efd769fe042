/*
 * Supplies an EditAddressPresenter provider to EditAddressActivity through Dagger's
 * MembersInjector interface. create or the constructor keeps the provider, and injectMembers hands
 * the activity together with that provider to com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import com.bratelin.android.mvp.mine.presenter.EditAddressPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditAddressActivity_MembersInjector implements MembersInjector<EditAddressActivity> {
  private final Provider<EditAddressPresenter> presenterProvider;

  public EditAddressActivity_MembersInjector(Provider<EditAddressPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored without
    // complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditAddressActivity> create(
      Provider<EditAddressPresenter> presenterProvider) {
    return new EditAddressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditAddressActivity instance) {
    if (instance == null) {
      // A null activity stops here with a NullPointerException before the provider is passed
      // anywhere.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
