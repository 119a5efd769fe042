/*
 * Butter Knife view binding for GroupReviewFragment: the constructor fills its list and refresh
 * layout fields from the inflated view, and unbind clears them.
 */
package com.bratelin.android.mvp.mygroup.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;

public class GroupReviewFragment_ViewBinding implements Unbinder {
  private GroupReviewFragment target;

  @UiThread
  public GroupReviewFragment_ViewBinding(GroupReviewFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or is not of the named type.
    target.rvReviewList = Utils.findRequiredViewAsType(source, R.id.rv_review_list, "field 'rvReviewList'", RecyclerView.class);
    target.refreshReview = Utils.findRequiredViewAsType(source, R.id.refresh_review, "field 'refreshReview'", RecyclerRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupReviewFragment target = this.target;
    // A second unbind fails here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReviewList = null;
    target.refreshReview = null;
  }
}
