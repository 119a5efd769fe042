package com.bratelin.android.mvp.mine.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Carries two positions: the one fixed at creation and the item position reported on each click.
 * Both reach access$1000, the fixed one first.
 */
final class EditAddressItemClickListener implements BaseQuickAdapter.b {
  private final EditAddressActivity activity;

  private final int position;

  private EditAddressItemClickListener(EditAddressActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  public static BaseQuickAdapter.b create(EditAddressActivity activity, int position) {
    return new EditAddressItemClickListener(activity, position);
  }

  @Override
  public void b(BaseQuickAdapter adapter, View view, int itemPosition) {
    EditAddressActivity.access$1000(activity, position, adapter, view, itemPosition);
  }
}
