/*
 * Connects a CreateGroupActivity to its inflated layout. The constructor finds each view by id,
 * casts it and stores it in the matching field of the activity. On the five clickable views it
 * installs a DebouncingOnClickListener that forwards the clicked view to onViewClicked. Those five
 * views are also kept here so unbind can detach their listeners. unbind may run once; afterwards
 * the activity's view fields are null.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;
import com.bratelin.android.widget.Switchbutton;

public class CreateGroupActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that as the already-cleared marker.
   */
  private CreateGroupActivity target;

  private View switchNoTalkView;

  private View switchEnterReviewView;

  private View switchOpenPerformanceView;

  private View tvBtnConfirmView;

  private View ivGroupImgView;

  @UiThread
  public CreateGroupActivity_ViewBinding(final CreateGroupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout has no view with this id or the view has another
    // type, so a layout mismatch fails at bind time.
    target.etGroupName = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'etGroupName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.switch_no_talk, "field 'switchNoTalk' and method 'onViewClicked'");
    target.switchNoTalk = Utils.castView(view, R.id.switch_no_talk, "field 'switchNoTalk'", Switchbutton.class);
    switchNoTalkView = view;
    // The listener passes the clicked view through, and onViewClicked picks the action from its
    // id. The debouncing listener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_enter_review, "field 'switchEnterReview' and method 'onViewClicked'");
    target.switchEnterReview = Utils.castView(view, R.id.switch_enter_review, "field 'switchEnterReview'", Switchbutton.class);
    switchEnterReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_open_performance, "field 'switchOpenPerformance' and method 'onViewClicked'");
    target.switchOpenPerformance = Utils.castView(view, R.id.switch_open_performance, "field 'switchOpenPerformance'", Switchbutton.class);
    switchOpenPerformanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_confirm, "field 'tvBtnConfirm' and method 'onViewClicked'");
    target.tvBtnConfirm = Utils.castView(view, R.id.tv_btn_confirm, "field 'tvBtnConfirm'", TextView.class);
    tvBtnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description field has no click handler, so it gets no listener and no stored view.
    target.etGroupDesc = Utils.findRequiredViewAsType(source, R.id.et_group_desc, "field 'etGroupDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_group_img, "field 'ivGroupImg' and method 'onViewClicked'");
    target.ivGroupImg = Utils.castView(view, R.id.iv_group_img, "field 'ivGroupImg'", ImageView.class);
    ivGroupImgView = view;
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
    CreateGroupActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etGroupName = null;
    target.switchNoTalk = null;
    target.switchEnterReview = null;
    target.switchOpenPerformance = null;
    target.tvBtnConfirm = null;
    target.etGroupDesc = null;
    target.ivGroupImg = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    switchNoTalkView.setOnClickListener(null);
    switchNoTalkView = null;
    switchEnterReviewView.setOnClickListener(null);
    switchEnterReviewView = null;
    switchOpenPerformanceView.setOnClickListener(null);
    switchOpenPerformanceView = null;
    tvBtnConfirmView.setOnClickListener(null);
    tvBtnConfirmView = null;
    ivGroupImgView.setOnClickListener(null);
    ivGroupImgView = null;
  }
}
