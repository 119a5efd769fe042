/*
 * Binds six views of MyGroupSettingActivity's layout to its fields and routes a click on any of
 * them to the activity's single onViewClicked(View) handler. The constructor looks up each id in
 * the source view, casts it to the field's type, keeps the raw view and sets a debounced click
 * listener on it. unbind() reverses this: it nulls the activity's fields and detaches every
 * listener. The target and the kept views are the state shared by the two methods, so unbind()
 * must follow the constructor and can succeed only once.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;
import com.bratelin.android.widget.Switchbutton;

public class MyGroupSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and that null is also the marker that the bindings were already
   * cleared.
   */
  private MyGroupSettingActivity target;

  /**
   * This and the five fields below hold the raw click-bound views, so unbind() can remove their
   * listeners even after the activity's fields are nulled.
   */
  private View viewGroupName;

  private View viewGroupDesc;

  private View viewNoTalk;

  private View viewEnterReview;

  private View viewOpenPerformance;

  private View viewSetting;

  @UiThread
  public MyGroupSettingActivity_ViewBinding(final MyGroupSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout; the description string only names the
    // field and method in that failure message.
    view = Utils.findRequiredView(source, R.id.ll_group_name, "field 'llGroupName' and method 'onViewClicked'");
    target.llGroupName = Utils.castView(view, R.id.ll_group_name, "field 'llGroupName'", LinearLayout.class);
    viewGroupName = view;
    // The clicked view itself is passed on, and it is the only thing that lets the one shared
    // handler tell the six sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group_desc, "field 'llGroupDesc' and method 'onViewClicked'");
    target.llGroupDesc = Utils.castView(view, R.id.ll_group_desc, "field 'llGroupDesc'", LinearLayout.class);
    viewGroupDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_no_talk, "field 'switchNoTalk' and method 'onViewClicked'");
    // The switches are bound for clicks, not for checked-state changes, so the handler receives
    // taps on them the same way as taps on the rows.
    target.switchNoTalk = Utils.castView(view, R.id.switch_no_talk, "field 'switchNoTalk'", Switchbutton.class);
    viewNoTalk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_enter_review, "field 'switchEnterReview' and method 'onViewClicked'");
    target.switchEnterReview = Utils.castView(view, R.id.switch_enter_review, "field 'switchEnterReview'", Switchbutton.class);
    viewEnterReview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_open_performance, "field 'switchOpenPerformance' and method 'onViewClicked'");
    target.switchOpenPerformance = Utils.castView(view, R.id.switch_open_performance, "field 'switchOpenPerformance'", Switchbutton.class);
    viewOpenPerformance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'imgSetting' and method 'onViewClicked'");
    target.imgSetting = Utils.castView(view, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    viewSetting = view;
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
    MyGroupSettingActivity target = this.target;
    // A second unbind() finds target null and throws instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six kept views are still set here because the constructor assigned every one, so the
    // listener removal below cannot hit a null.
    target.llGroupName = null;
    target.llGroupDesc = null;
    target.switchNoTalk = null;
    target.switchEnterReview = null;
    target.switchOpenPerformance = null;
    target.imgSetting = null;

    // Removing each listener drops the anonymous class's reference to the activity, which it holds
    // through the captured target.
    viewGroupName.setOnClickListener(null);
    viewGroupName = null;
    viewGroupDesc.setOnClickListener(null);
    viewGroupDesc = null;
    viewNoTalk.setOnClickListener(null);
    viewNoTalk = null;
    viewEnterReview.setOnClickListener(null);
    viewEnterReview = null;
    viewOpenPerformance.setOnClickListener(null);
    viewOpenPerformance = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
  }
}
