/*
 * Connects a MyGroupDetailActivity to its layout. The constructor finds each required view by id,
 * casts it to the field's type and stores it on the activity. Six of these views (the member,
 * record, review, setting, exit and invite rows) also get a click listener that forwards to
 * onViewClicked, and this object keeps those views so unbind can detach them. unbind clears every
 * bound field and listener and may be called only once per binding.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;
import com.bratelin.android.widget.TooBarLayout;

public class MyGroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private MyGroupDetailActivity target;

  /**
   * This and the five view fields below keep a clickable view only so that unbind can set its
   * listener back to null.
   */
  private View groupMemberView;

  private View groupRecordView;

  private View enterReviewView;

  private View groupSettingView;

  private View delExitView;

  private View inviteMemberView;

  @UiThread
  public MyGroupDetailActivity_ViewBinding(final MyGroupDetailActivity target, View source) {
    this.target = target;

    View view;
    // Views without listeners use findRequiredViewAsType, which finds and casts in one call and
    // throws when the id is missing or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TooBarLayout.class);
    target.tvGroupDesc = Utils.findRequiredViewAsType(source, R.id.tv_group_desc, "field 'tvGroupDesc'", TextView.class);
    target.tvMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_member_num, "field 'tvMemberNum'", TextView.class);
    target.llGroupMemberAutar = Utils.findRequiredViewAsType(source, R.id.ll_group_member_autar, "field 'llGroupMemberAutar'", LinearLayout.class);
    // Clickable views are fetched first as a plain View so the same reference serves the cast
    // field, the listener and the field kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_group_member, "field 'llGroupMember' and method 'onViewClicked'");
    target.llGroupMember = Utils.castView(view, R.id.ll_group_member, "field 'llGroupMember'", LinearLayout.class);
    groupMemberView = view;
    // Repeat taps arriving almost at once are ignored before reaching onViewClicked, which picks
    // its action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group_record, "field 'llGroupRecord' and method 'onViewClicked'");
    target.llGroupRecord = Utils.castView(view, R.id.ll_group_record, "field 'llGroupRecord'", LinearLayout.class);
    groupRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_enter_review, "field 'llEnterReview' and method 'onViewClicked'");
    target.llEnterReview = Utils.castView(view, R.id.ll_enter_review, "field 'llEnterReview'", LinearLayout.class);
    enterReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group_setting, "field 'llGroupSetting' and method 'onViewClicked'");
    target.llGroupSetting = Utils.castView(view, R.id.ll_group_setting, "field 'llGroupSetting'", LinearLayout.class);
    groupSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del_exit, "field 'tvDelExit' and method 'onViewClicked'");
    target.tvDelExit = Utils.castView(view, R.id.tv_del_exit, "field 'tvDelExit'", TextView.class);
    delExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two rows are only shown or hidden by the activity, so they get no listener.
    target.llSetView = Utils.findRequiredViewAsType(source, R.id.ll_set_view, "field 'llSetView'", LinearLayout.class);
    target.ivMemberRight = Utils.findRequiredViewAsType(source, R.id.iv_member_right, "field 'ivMemberRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_invite_member, "field 'llInviteMember' and method 'onViewClicked'");
    target.llInviteMember = Utils.castView(view, R.id.ll_invite_member, "field 'llInviteMember'", LinearLayout.class);
    inviteMemberView = view;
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
    MyGroupDetailActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views after unbinding.
    target.toolbar = null;
    target.tvGroupDesc = null;
    target.tvMemberNum = null;
    target.llGroupMemberAutar = null;
    target.llGroupMember = null;
    target.llGroupRecord = null;
    target.llEnterReview = null;
    target.llGroupSetting = null;
    target.tvDelExit = null;
    target.llSetView = null;
    target.ivMemberRight = null;
    target.llInviteMember = null;

    // Detaching each listener removes the anonymous class's reference to the activity before the
    // stored view is dropped.
    groupMemberView.setOnClickListener(null);
    groupMemberView = null;
    groupRecordView.setOnClickListener(null);
    groupRecordView = null;
    enterReviewView.setOnClickListener(null);
    enterReviewView = null;
    groupSettingView.setOnClickListener(null);
    groupSettingView = null;
    delExitView.setOnClickListener(null);
    delExitView = null;
    inviteMemberView.setOnClickListener(null);
    inviteMemberView = null;
  }
}
