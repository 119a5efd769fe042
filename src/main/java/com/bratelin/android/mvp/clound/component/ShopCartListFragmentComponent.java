/*
 * Declares how a ShopCartListFragment receives its dependencies; DaggerShopCartListComponent
 * implements it.
 */
package com.bratelin.android.mvp.clound.component;

import com.bratelin.android.mvp.clound.ui.fragment.ShopCartListFragment;

public interface ShopCartListFragmentComponent {
  void inject(ShopCartListFragment shopcarListFragment);
}
