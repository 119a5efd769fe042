/*
 * Butter Knife binding for SendSmsCodeActivity. The constructor finds each bound view in source,
 * stores it in the activity's fields, and wires tv_next and tv_get_code to onViewClicked through
 * debouncing click listeners. It keeps those two views so that unbind can detach their listeners.
 * unbind nulls the activity's view fields and may run only once.
 */
package com.bratelin.android.mvp.common.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;
import com.bratelin.android.widget.TooBarLayout;

public class SendSmsCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private SendSmsCodeActivity target;

  private View tvNextView;
  private View tvGetCodeView;

  @UiThread
  public SendSmsCodeActivity_ViewBinding(SendSmsCodeActivity target, View source) {
    this.target = target;

    // findRequired* throws if the id is absent from source, so the layout must contain every bound
    // view with the right type.
    target.mTblTitle = Utils.findRequiredViewAsType(source, R.id.tbl_title, "field 'mTblTitle'", TooBarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    tvNextView = view;
    // The debouncing listener suppresses clicks repeated in quick succession, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", Button.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendSmsCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTblTitle = null;
    target.mTvNext = null;
    target.mTvPhone = null;
    target.mEtCode = null;
    target.mTvGetCode = null;

    // Listeners are removed as well as the references, so the views no longer call into the
    // released activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
  }
}
