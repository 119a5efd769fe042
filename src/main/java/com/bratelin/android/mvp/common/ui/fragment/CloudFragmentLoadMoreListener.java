/*
 * Implements b_2.d by turning its no-argument a() into a call to the static
 * CloudFragment.handleLoadMore, which is given the fragment held since creation.
 */
package com.bratelin.android.mvp.common.ui.fragment;

import com.chad.library.adapter.base.b_2;

final class CloudFragmentLoadMoreListener implements b_2.d {
  private final CloudFragment fragment;

  private CloudFragmentLoadMoreListener(CloudFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2.d create(CloudFragment fragment) {
    return new CloudFragmentLoadMoreListener(fragment);
  }

  @Override
  public void a() {
    CloudFragment.handleLoadMore(fragment);
  }
}
