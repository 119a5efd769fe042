/*
 * Implements b_2.d for RecordFragment: create keeps the fragment, and each a() call hands it to
 * RecordFragment's static access$2200 method.
 */
package com.bratelin.android.mvp.mygroup.ui.fragment;

import com.chad.library.adapter.base.b_2;

final class RecordFragmentRetryListener implements b_2.d {
  private final RecordFragment fragment;

  private RecordFragmentRetryListener(RecordFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2.d create(RecordFragment fragment) {
    return new RecordFragmentRetryListener(fragment);
  }

  @Override
  public void a() {
    RecordFragment.access$2200(fragment);
  }
}
