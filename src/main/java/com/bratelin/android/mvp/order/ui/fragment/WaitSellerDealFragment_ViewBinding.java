/*
 * Fills WaitSellerDealFragment's two tip TextView fields from the inflated view by id, and nulls
 * them again on unbind; binding is marked for the UI thread, and each instance can unbind only
 * once.
 */
package com.bratelin.android.mvp.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class WaitSellerDealFragment_ViewBinding implements Unbinder {
  private WaitSellerDealFragment target;

  @UiThread
  public WaitSellerDealFragment_ViewBinding(WaitSellerDealFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or is not a TextView, so the layout must
    // contain both.
    target.tvShowTip = Utils.findRequiredViewAsType(source, R.id.tv_show_tip, "field 'tvShowTip'", TextView.class);
    target.tvShowTip2 = Utils.findRequiredViewAsType(source, R.id.tv_show_tip2, "field 'tvShowTip2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitSellerDealFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowTip = null;
    target.tvShowTip2 = null;
  }
}
