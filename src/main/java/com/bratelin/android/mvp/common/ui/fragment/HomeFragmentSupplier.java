/*
 * Implements a with one shared instance that has no fields. Each call to a() returns whatever
 * HomeFragment.createBannerHolder() returns.
 */
package com.bratelin.android.mvp.common.ui.fragment;

import com.bigkoo.convenientbanner.b.a;

final class HomeFragmentSupplier implements a {
  private static final HomeFragmentSupplier INSTANCE = new HomeFragmentSupplier();

  private HomeFragmentSupplier() {
  }

  public static a getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a () {
    return HomeFragment.createBannerHolder();
  }
}
