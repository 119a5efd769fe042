/*
 * Binds CommitDeliveryFragment's single tvDelivery view from a source view and clears it again on
 * unbind. unbind may run once; after that target is null and a second call throws
 * IllegalStateException.
 */
package com.bratelin.android.mvp.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class CommitDeliveryFragment_ViewBinding implements Unbinder {
  private CommitDeliveryFragment target;

  @UiThread
  public CommitDeliveryFragment_ViewBinding(final CommitDeliveryFragment target, View source) {
    this.target = target;

    // Throws if R.id.tv_delivery is missing or is not a TextView.
    target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CommitDeliveryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelivery = null;
  }
}
