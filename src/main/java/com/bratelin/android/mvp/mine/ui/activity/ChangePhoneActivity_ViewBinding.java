/*
 * Connects a ChangePhoneActivity to the views of its layout. The constructor looks up each
 * required view by id, stores it in the activity's matching field, and routes clicks on the save
 * and get-code views to onViewClicked. unbind undoes this once by clearing the fields and
 * listeners, and a second call throws.
 */
package com.bratelin.android.mvp.mine.ui.activity;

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

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  /**
   * These two references are kept so unbind can remove the click listeners from the views.
   */
  private View saveView;
  private View getCodeView;

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    // Each lookup throws with a message naming the field or method when its id is missing from
    // source, so the layout must contain all four ids.
    this.target = target;
    //保存
    View view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    this.saveView = view;
    // The debouncing listener filters out rapid repeat clicks before handing the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    //获取输入控件
    target.mEtNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'mEtNewPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    //获取验证码
    View view2 = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view2, R.id.tv_get_code, "field 'mTvGetCode'", Button.class);
    this.getCodeView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // target also serves as the bound flag: it is nulled first, so a repeated unbind ends up here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.mTvSave = null;
      target.mEtNewPhone = null;
      target.mEtCode = null;
      target.mTvGetCode = null;

      this.saveView.setOnClickListener(null);
      this.saveView = null;
      this.getCodeView.setOnClickListener(null);
      this.getCodeView = null;
    }
  }
}
