/*
 * Forwards the adapter, view and position of each b_2.a callback unchanged to
 * MyStoreActivity.onGoodsItemClick. Instances come only from create, which keeps the given
 * activity.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.b_2;

final class MyStoreActivityItemClickListener implements b_2.a {
  private final MyStoreActivity activity;

  private MyStoreActivityItemClickListener(MyStoreActivity activity) {
    this.activity = activity;
  }

  public static b_2.a create(MyStoreActivity activity) {
    return new MyStoreActivityItemClickListener(activity);
  }

  @Override
  public void a(b_2 adapter, View view, int position) {
    activity.onGoodsItemClick(adapter, view, position);
  }
}
