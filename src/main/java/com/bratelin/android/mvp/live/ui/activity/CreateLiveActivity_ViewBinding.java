/*
 * Binds CreateLiveActivity's five fields by ID and wires four clickable views to its onViewClicked
 * through debouncing listeners: the cover image, goods row, review switch and save button. Each
 * clickable view is kept in a field so that unbind can remove its listener. unbind nulls the
 * activity's fields and throws if called a second time.
 */
package com.bratelin.android.mvp.live.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;
import com.bratelin.android.widget.Switchbutton;

public class CreateLiveActivity_ViewBinding implements Unbinder {
  private CreateLiveActivity target;

  private View contentView;
  private View productView;
  private View switchView;
  private View saveView;

  @UiThread
  public CreateLiveActivity_ViewBinding(CreateLiveActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once, cast for the field and reused for the listener. findRequiredView
    // throws with the given description if the layout lacks the ID.
    view = Utils.findRequiredView(source, R.id.iv_content, "field 'mIvContent' and method 'onViewClicked'");
    target.mIvContent = Utils.castView(view, R.id.iv_content, "field 'mIvContent'", ImageView.class);
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two text fields have no click handler, so each is looked up and cast in one call.
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_btn_product, "field 'mRlBtnProduct' and method 'onViewClicked'");
    target.mRlBtnProduct = Utils.castView(view, R.id.rl_btn_product, "field 'mRlBtnProduct'", RelativeLayout.class);
    productView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_enter_review, "field 'mSwitchEnterReview' and method 'onViewClicked'");
    target.mSwitchEnterReview = Utils.castView(view, R.id.switch_enter_review, "field 'mSwitchEnterReview'", Switchbutton.class);
    switchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    // btn_save is bound only as a click target and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    saveView = view;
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
    CreateLiveActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvContent = null;
    target.mEtTitle = null;
    target.mRlBtnProduct = null;
    target.mSwitchEnterReview = null;
    target.mEtContent = null;

    // Clearing the listeners drops the anonymous classes that hold target, so the views stop
    // reaching the activity.
    contentView.setOnClickListener(null);
    contentView = null;
    productView.setOnClickListener(null);
    productView = null;
    switchView.setOnClickListener(null);
    switchView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
