/*
 * Implements b_2.b by forwarding each call to b to the static CloudFragment.handleItemClick. The
 * adapter, view and position are passed unchanged, together with the fragment captured at
 * creation.
 */
package com.bratelin.android.mvp.common.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.b_2;

final class CloudFragmentItemClickListener implements b_2.b {
  private final CloudFragment fragment;

  private CloudFragmentItemClickListener(CloudFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2.b create(CloudFragment fragment) {
    return new CloudFragmentItemClickListener(fragment);
  }

  @Override
  public void b(b_2 adapter, View view, int position) {
    CloudFragment.handleItemClick(fragment, adapter, view, position);
  }
}
