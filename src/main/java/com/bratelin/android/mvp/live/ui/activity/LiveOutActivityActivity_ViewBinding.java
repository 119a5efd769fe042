/*
 * Binds views from the LiveOutActivityActivity layout to the activity's fields and routes clicks
 * on four LinearLayout buttons to its onViewClicked. The constructor does every lookup and
 * listener attachment in one pass, and unbind undoes them. A binding can be unbound only once; a
 * second call throws.
 */
package com.bratelin.android.mvp.live.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class LiveOutActivityActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which clears it first so that a repeated call fails at the null check.
   */
  private LiveOutActivityActivity target;

  /**
   * Each clickable view is also kept here, apart from the target's field, so unbind can still
   * remove its listener after the target's fields are nulled.
   */
  private View viewLlBtnWechat;

  private View viewLlBtnFirth;

  private View viewLlBtnDel;

  private View viewLlBtnBack;

  @UiThread
  public LiveOutActivityActivity_ViewBinding(final LiveOutActivityActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout, so a
    // layout that drops one of these ids fails here at bind time rather than later.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_wechat, "field 'llBtnWechat' and method 'onViewClicked'");
    target.llBtnWechat = Utils.castView(view, R.id.ll_btn_wechat, "field 'llBtnWechat'", LinearLayout.class);
    viewLlBtnWechat = view;
    // All four buttons share one handler on the target, which receives the clicked view and must
    // tell the buttons apart by it. The debouncing listener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_firth, "field 'llBtnFirth' and method 'onViewClicked'");
    target.llBtnFirth = Utils.castView(view, R.id.ll_btn_firth, "field 'llBtnFirth'", LinearLayout.class);
    viewLlBtnFirth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_del, "field 'llBtnDel' and method 'onViewClicked'");
    target.llBtnDel = Utils.castView(view, R.id.ll_btn_del, "field 'llBtnDel'", LinearLayout.class);
    viewLlBtnDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_back, "field 'llBtnBack' and method 'onViewClicked'");
    target.llBtnBack = Utils.castView(view, R.id.ll_btn_back, "field 'llBtnBack'", LinearLayout.class);
    viewLlBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveOutActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a second unbind throws at the check above
    // instead of touching the views again.
    this.target = null;

    target.tvTime = null;
    target.tvNumber = null;
    target.llBtnWechat = null;
    target.llBtnFirth = null;
    target.llBtnDel = null;
    target.llBtnBack = null;

    // Removing the listeners drops the anonymous handlers, which capture the activity, so these
    // views no longer reach it after unbind.
    viewLlBtnWechat.setOnClickListener(null);
    viewLlBtnWechat = null;
    viewLlBtnFirth.setOnClickListener(null);
    viewLlBtnFirth = null;
    viewLlBtnDel.setOnClickListener(null);
    viewLlBtnDel = null;
    viewLlBtnBack.setOnClickListener(null);
    viewLlBtnBack = null;
  }
}
