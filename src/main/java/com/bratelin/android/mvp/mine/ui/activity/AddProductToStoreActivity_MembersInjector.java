/*
 * Gives an AddProductToStoreActivity its GoodsPresenter source. The Provider comes in through
 * create or the constructor and is kept. injectMembers refuses a null activity, then passes the
 * activity and the Provider itself, not a presenter taken from it, to com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import com.bratelin.android.mvp.mine.presenter.GoodsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddProductToStoreActivity_MembersInjector implements MembersInjector<AddProductToStoreActivity> {
  private final Provider<GoodsPresenter> presenterProvider;

  public AddProductToStoreActivity_MembersInjector(Provider<GoodsPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null Provider is stored
    // without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddProductToStoreActivity> create(Provider<GoodsPresenter> presenterProvider) {
    return new AddProductToStoreActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddProductToStoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }
}
