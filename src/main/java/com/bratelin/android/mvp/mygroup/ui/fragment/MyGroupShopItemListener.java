/*
 * Ties a fixed list position to a SkuSelectPopup purchase callback, so the fragment learns which
 * row a purchase came from.
 */
package com.bratelin.android.mvp.mygroup.ui.fragment;

import com.bratelin.android.mvp.clound.ui.popup.SkuSelectPopup;

final class MyGroupShopItemListener implements SkuSelectPopup.OnPurchaseListener {
  private final MyGroupShopFragment fragment;

  private final int position;

  private MyGroupShopItemListener(MyGroupShopFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  public static SkuSelectPopup.OnPurchaseListener create(MyGroupShopFragment fragment,
      int position) {
    return new MyGroupShopItemListener(fragment, position);
  }

  @Override
  public void onPurchase(String skuId, int quantity) {
    // Passes the position fixed at creation, plus the chosen skuId and quantity, to
    // MyGroupShopFragment.access$2300.
    MyGroupShopFragment.access$2300(fragment, position, skuId, quantity);
  }
}
