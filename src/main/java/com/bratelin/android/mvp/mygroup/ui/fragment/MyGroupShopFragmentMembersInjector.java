/*
 * Injects a GoodsCartPresenter source into MyGroupShopFragment instances. create builds the
 * injector around one provider, and injectMembers rejects a null fragment before handing the
 * fragment and that provider to com.jess.arms.base.f.a.
 */
package com.bratelin.android.mvp.mygroup.ui.fragment;

import com.bratelin.android.mvp.mygroup.presenter2.GoodsCartPresenter;

public final class MyGroupShopFragmentMembersInjector implements dagger.MembersInjector<MyGroupShopFragment> {
  private final javax.inject.Provider<GoodsCartPresenter> presenterProvider;

  public MyGroupShopFragmentMembersInjector(javax.inject.Provider<GoodsCartPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<MyGroupShopFragment> create(javax.inject.Provider<GoodsCartPresenter> presenterProvider) {
    return new MyGroupShopFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyGroupShopFragment instance) {
    // A null fragment fails here with a NullPointerException, so f.a is never reached with null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.f.a(instance, presenterProvider);
  }
}
