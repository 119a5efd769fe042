/*
 * Supplies a SaveAddressPresenter provider, not one named after this activity, to
 * EditProductToStoreActivity through Dagger's MembersInjector. create or the constructor keeps the
 * provider, and injectMembers passes the activity and provider on to com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import com.bratelin.android.mvp.mine.presenter.SaveAddressPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditProductToStoreActivity_MembersInjector implements MembersInjector<EditProductToStoreActivity> {
  private final Provider<SaveAddressPresenter> presenterProvider;

  public EditProductToStoreActivity_MembersInjector(Provider<SaveAddressPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is kept as-is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditProductToStoreActivity> create(
      Provider<SaveAddressPresenter> presenterProvider) {
    return new EditProductToStoreActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditProductToStoreActivity instance) {
    if (instance == null) {
      // A null activity fails here with a NullPointerException before anything is handed on.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
