/*
 * Looks up the tab layout and pager of an EnterGroupReviewActivity by id and stores them in its
 * fields. unbind clears them and throws IllegalStateException if it is called a second time. No
 * click listeners are set here.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class EnterGroupReviewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to mark the binding as cleared.
   */
  private EnterGroupReviewActivity target;

  @UiThread
  public EnterGroupReviewActivity_ViewBinding(EnterGroupReviewActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpGroupReview = Utils.findRequiredViewAsType(source, R.id.vp_group_review, "field 'vpGroupReview'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterGroupReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpGroupReview = null;
  }
}
