/*
 * Forwards the adapter, view and position of each b_2.b callback unchanged to
 * MoneyDetailsActivity.onItemChildClick. The constructor is private, so create is the only way to
 * build one.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.b_2;

final class MoneyDetailsItemChildClickListener implements b_2.b {
  private final MoneyDetailsActivity activity;

  private MoneyDetailsItemChildClickListener(MoneyDetailsActivity activity) {
    this.activity = activity;
  }

  public static b_2.b create(MoneyDetailsActivity activity) {
    return new MoneyDetailsItemChildClickListener(activity);
  }

  @Override
  public void b(b_2 adapter, View view, int position) {
    activity.onItemChildClick(adapter, view, position);
  }
}
