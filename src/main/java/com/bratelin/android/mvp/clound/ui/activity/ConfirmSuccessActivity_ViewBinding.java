/*
 * Binds the two order text views and the two action buttons of a ConfirmSuccessActivity, and
 * routes clicks on both buttons to its onViewClicked(View). The constructor stores the target,
 * looks up each view by id, and keeps the clickable ones so unbind can remove their listeners.
 * unbind then clears every bound field and may run only once.
 */
package com.bratelin.android.mvp.clound.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class ConfirmSuccessActivity_ViewBinding implements Unbinder {
  private ConfirmSuccessActivity target;

  /**
   * Kept only so unbind can detach this view's listener. It is set in the constructor and cleared
   * in unbind.
   */
  private View viewTvLookOrder;

  private View viewTvContinueBuy;

  @UiThread
  public ConfirmSuccessActivity_ViewBinding(final ConfirmSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_order, "field 'tvLookOrder' and method 'onViewClicked'");
    target.tvLookOrder = Utils.castView(view, R.id.tv_look_order, "field 'tvLookOrder'", TextView.class);
    viewTvLookOrder = view;
    // Both buttons share one handler, which switches on v.getId(). The debouncing listener drops
    // further taps until its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue_buy, "field 'tvContinueBuy' and method 'onViewClicked'");
    target.tvContinueBuy = Utils.castView(view, R.id.tv_continue_buy, "field 'tvContinueBuy'", TextView.class);
    viewTvContinueBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmSuccessActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvOrderNum = null;
    target.tvOrderCount = null;
    target.tvLookOrder = null;
    target.tvContinueBuy = null;

    viewTvLookOrder.setOnClickListener(null);
    viewTvLookOrder = null;
    // Each view field is non-null here, because the constructor either set both or threw.
    viewTvContinueBuy.setOnClickListener(null);
    viewTvContinueBuy = null;
  }
}
