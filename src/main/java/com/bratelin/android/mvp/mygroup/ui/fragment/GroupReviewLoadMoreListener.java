/*
 * Adapts a GroupReviewFragment to BaseQuickAdapter's load-more callback. create wraps the
 * fragment, and each onLoadMoreRequested call forwards to GroupReviewFragment.access$1000 with
 * that fragment. The constructor is private, so create is the only way to build one.
 */
package com.bratelin.android.mvp.mygroup.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class GroupReviewLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  private final GroupReviewFragment target;

  private GroupReviewLoadMoreListener(GroupReviewFragment target) {
    this.target = target;
  }

  public static BaseQuickAdapter.RequestLoadMoreListener create(GroupReviewFragment target) {
    return new GroupReviewLoadMoreListener(target);
  }

  @Override
  public void onLoadMoreRequested() {
    GroupReviewFragment.access$1000(target);
  }
}
