/*
 * Implements b_2.b by forwarding each call to b to the static CloudFragment.handleItemChildClick.
 * The adapter, view and position are passed unchanged, together with the fragment captured at
 * creation.
 */
package com.bratelin.android.mvp.common.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.b_2;

final class CloudFragmentItemChildClickListener implements b_2.b {
  private final CloudFragment fragment;

  private CloudFragmentItemChildClickListener(CloudFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2.b create(CloudFragment fragment) {
    return new CloudFragmentItemChildClickListener(fragment);
  }

  @Override
  public void b(b_2 adapter, View view, int position) {
    CloudFragment.handleItemChildClick(fragment, adapter, view, position);
  }
}
