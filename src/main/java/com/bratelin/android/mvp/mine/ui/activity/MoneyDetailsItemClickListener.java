/*
 * Forwards each b_2.b callback unchanged to MoneyDetailsActivity.onItemClick. It implements the
 * same interface as MoneyDetailsItemChildClickListener and differs only in which activity method
 * it calls.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.b_2;

final class MoneyDetailsItemClickListener implements b_2.b {
  private final MoneyDetailsActivity activity;

  private MoneyDetailsItemClickListener(MoneyDetailsActivity activity) {
    this.activity = activity;
  }

  public static b_2.b create(MoneyDetailsActivity activity) {
    return new MoneyDetailsItemClickListener(activity);
  }

  @Override
  public void b(b_2 adapter, View view, int position) {
    activity.onItemClick(adapter, view, position);
  }
}
