/*
 * Implements b_2.d for MyGroupShopFragment: create wraps the fragment, and each call to a() passes
 * it to the fragment's static access$2500 method.
 */
package com.bratelin.android.mvp.mygroup.ui.fragment;

import com.chad.library.adapter.base.b_2;

final class MyGroupShopRefreshListener implements b_2.d {
  private final MyGroupShopFragment fragment;

  private MyGroupShopRefreshListener(MyGroupShopFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2.d create(MyGroupShopFragment fragment) {
    return new MyGroupShopRefreshListener(fragment);
  }

  @Override
  public void a() {
    MyGroupShopFragment.access$2500(fragment);
  }
}
