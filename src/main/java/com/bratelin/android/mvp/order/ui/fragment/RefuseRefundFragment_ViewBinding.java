/*
 * Fills RefuseRefundFragment's heading and reason TextView fields from the inflated view by id,
 * and nulls them again on unbind; binding is marked for the UI thread, and each instance can
 * unbind only once.
 */
package com.bratelin.android.mvp.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class RefuseRefundFragment_ViewBinding implements Unbinder {
  private RefuseRefundFragment target;

  @UiThread
  public RefuseRefundFragment_ViewBinding(RefuseRefundFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or is not a TextView, so the layout must
    // contain both.
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    target.tvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tvRefuseReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefuseRefundFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRefuse = null;
    target.tvRefuseReason = null;
  }
}
