/*
 * Implements b_2.d for RecordFragment: create wraps the fragment, and every call to a() hands it
 * to RecordFragment's static access$1000 method.
 */
package com.bratelin.android.mvp.mygroup.ui.fragment;

import com.chad.library.adapter.base.b_2;

final class RecordFragmentDismissListener implements b_2.d {
  private final RecordFragment fragment;

  private RecordFragmentDismissListener(RecordFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2.d create(RecordFragment fragment) {
    return new RecordFragmentDismissListener(fragment);
  }

  @Override
  public void a() {
    RecordFragment.access$1000(fragment);
  }
}
