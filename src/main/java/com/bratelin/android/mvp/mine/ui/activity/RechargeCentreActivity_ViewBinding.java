/*
 * Binds a RechargeCentreActivity to its layout. The check box, the confirm button and the amount
 * field go into the activity's fields. The confirm button and the detail link each get a debounced
 * listener that passes the clicked view to onViewClicked(View). unbind nulls the fields and
 * detaches both listeners, and may run only once, since a second call finds target cleared and
 * throws.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class RechargeCentreActivity_ViewBinding implements Unbinder {
  private RechargeCentreActivity target;

  private View viewBtnSure;

  private View viewTvDetail;

  @UiThread
  public RechargeCentreActivity_ViewBinding(final RechargeCentreActivity target, View source) {
    this.target = target;

    View view;
    target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCbCheck'", CheckBox.class);
    // The confirm button is both a field and a click target, so one lookup is cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    // The detail link is bound for clicks only and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onViewClicked'");
    viewTvDetail = view;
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
    RechargeCentreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbCheck = null;
    target.mBtnSure = null;
    target.mEtMoney = null;

    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
  }
}
