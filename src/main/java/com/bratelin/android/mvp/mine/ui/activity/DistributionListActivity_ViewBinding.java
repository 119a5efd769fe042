/*
 * Stores the tl_layout TabLayout and the vp_pager ViewPager from the layout in the activity's
 * fields, and unbind clears them again.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class DistributionListActivity_ViewBinding implements Unbinder {
  private DistributionListActivity target;

  @UiThread
  public DistributionListActivity_ViewBinding(DistributionListActivity target, View source) {
    this.target = target;
    target.mTlLayout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'mTlLayout'", TabLayout.class);
    target.mVpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'mVpPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionListActivity target = this.target;
    // The target reference is nulled on the first unbind, so a second call throws instead of
    // clearing the fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.mTlLayout = null;
      target.mVpPager = null;
    }
  }
}
