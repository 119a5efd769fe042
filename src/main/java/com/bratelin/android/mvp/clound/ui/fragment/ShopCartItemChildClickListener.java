/*
 * Toggles the selected flag of the tapped cart row and keeps the fragment's running totals in step
 * with it, then refreshes the list, the price text and the settle button count.
 */
package com.bratelin.android.mvp.clound.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.b_2;

final class ShopCartItemChildClickListener implements b_2.b {
  private final ShopCartListFragment fragment;

  private ShopCartItemChildClickListener(ShopCartListFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2.b create(ShopCartListFragment fragment) {
    return new ShopCartItemChildClickListener(fragment);
  }

  @Override
  public void b(b_2 adapter, View view, int position) {
    // Each toggle adds or subtracts price × qty and qty. For example, a row at 12.50 with qty 2
    // adds 25.00 and 2 when selected, and removes the same amounts when deselected.
    if (fragment.items.get(position).isSelect()) { //取消选中
        fragment.items.get(position).setSelect(false);
        fragment.totalPrice -= fragment.items.get(position).getPrice() * fragment.items.get(position).getQty();
        fragment.totalCount -= fragment.items.get(position).getQty();
    } else {
        fragment.items.get(position).setSelect(true);
        fragment.totalPrice += fragment.items.get(position).getPrice() * fragment.items.get(position).getQty();
        fragment.totalCount += fragment.items.get(position).getQty();
    }
    fragment.adapter.notifyDataSetChanged();
    // priceFormat "#0.00" always shows two decimals, so a total of 25.0 shows as ￥25.00.
    fragment.tvShopcarPrice.setText("￥" + fragment.priceFormat.format(fragment.totalPrice));
    fragment.tvBtnSettle.setText("结算(" + fragment.totalCount + ")");
  }
}
