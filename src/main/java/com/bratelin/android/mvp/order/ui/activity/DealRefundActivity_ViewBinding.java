/*
 * Connects DealRefundActivity to its layout. The constructor finds each required view in source,
 * stores it in the activity's fields and wires both action buttons to onViewClicked through
 * debouncing click listeners. unbind later clears those fields and detaches the listeners, and it
 * may run only once.
 */
package com.bratelin.android.mvp.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class DealRefundActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private DealRefundActivity target;

  /**
   * Kept so unbind can detach the click listeners after the activity's own fields are cleared.
   */
  private View tvEditRefundView;
  private View tvRefuseRefundView;

  @UiThread
  public DealRefundActivity_ViewBinding(final DealRefundActivity target, View source) {
    this.target = target;

    View view;
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    // One lookup serves both the field and the click handler, so its error text names both.
    view = Utils.findRequiredView(source, R.id.tv_edit_refund, "field 'tvEditRefund' and method 'onViewClicked'");
    target.tvEditRefund = Utils.castView(view, R.id.tv_edit_refund, "field 'tvEditRefund'", TextView.class);
    tvEditRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse_refund, "field 'tvRefuseRefund' and method 'onViewClicked'");
    target.tvRefuseRefund = Utils.castView(view, R.id.tv_refuse_refund, "field 'tvRefuseRefund'", TextView.class);
    tvRefuseRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealRefundActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment = null;
    target.tvEditRefund = null;
    target.tvRefuseRefund = null;
    target.imgStatus = null;

    tvEditRefundView.setOnClickListener(null);
    tvEditRefundView = null;
    tvRefuseRefundView.setOnClickListener(null);
    tvRefuseRefundView = null;
  }
}
