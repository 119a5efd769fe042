/*
 * Implements BaseQuickAdapter.b for AddressListActivity. Each b callback sets RESULT_OK with the
 * address at the given position under "address", then calls the activity's d.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class AddressListItemClickListener implements BaseQuickAdapter.b {
  private final AddressListActivity activity;

  private AddressListItemClickListener(AddressListActivity activity) {
    this.activity = activity;
  }

  public static BaseQuickAdapter.b create(AddressListActivity activity) {
    return new AddressListItemClickListener(activity);
  }

  @Override
  public void b(BaseQuickAdapter adapter, View view, int position) {
    // position indexes activity.addresses directly, so it must lie inside that list or get throws.
    activity.setResult(android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("address", activity.addresses.get(position)));
    activity.d();
  }
}
