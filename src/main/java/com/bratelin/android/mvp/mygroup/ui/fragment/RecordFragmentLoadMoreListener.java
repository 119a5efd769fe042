/*
 * Implements b_2.d for RecordFragment: create stores the fragment, and each a() callback forwards
 * it to RecordFragment's static access$2300 method.
 */
package com.bratelin.android.mvp.mygroup.ui.fragment;

import com.chad.library.adapter.base.b_2;

final class RecordFragmentLoadMoreListener implements b_2.d {
  private final RecordFragment fragment;

  private RecordFragmentLoadMoreListener(RecordFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2.d create(RecordFragment fragment) {
    return new RecordFragmentLoadMoreListener(fragment);
  }

  @Override
  public void a() {
    RecordFragment.access$2300(fragment);
  }
}
