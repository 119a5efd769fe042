/*
 * Binds the two invite rows of a MyGroupInviteMemberActivity. The constructor looks both up by id,
 * stores them on the activity and forwards their clicks to onViewClicked. unbind clears the fields
 * and listeners, and only once.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class MyGroupInviteMemberActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private MyGroupInviteMemberActivity target;

  /**
   * Kept only so unbind can remove its listener; the friends field below serves the same purpose.
   */
  private View inviteWechatView;

  private View inviteFriendsView;

  @UiThread
  public MyGroupInviteMemberActivity_ViewBinding(final MyGroupInviteMemberActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_invite_wechat, "field 'llInviteWechat' and method 'onViewClicked'");
    target.llInviteWechat = Utils.castView(view, R.id.ll_invite_wechat, "field 'llInviteWechat'", LinearLayout.class);
    inviteWechatView = view;
    // Repeat taps arriving almost at once are ignored, so a double tap shares once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_friends, "field 'llInviteFriends' and method 'onViewClicked'");
    target.llInviteFriends = Utils.castView(view, R.id.ll_invite_friends, "field 'llInviteFriends'", LinearLayout.class);
    inviteFriendsView = view;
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
    MyGroupInviteMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInviteWechat = null;
    target.llInviteFriends = null;

    // Clearing the listeners drops their reference to the activity.
    inviteWechatView.setOnClickListener(null);
    inviteWechatView = null;
    inviteFriendsView.setOnClickListener(null);
    inviteFriendsView = null;
  }
}
