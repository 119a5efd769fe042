/*
 * Connects MyGroupMemberActivity to its layout. The constructor looks up each bound view by ID
 * under the given root, stores it in the activity's field and sends clicks on the add-member icon
 * to onViewClicked. unbind reverses this once by clearing the fields and the listener.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;
import com.bratelin.android.widget.SwipeRecyclerView;

public class MyGroupMemberActivity_ViewBinding implements Unbinder {
  private MyGroupMemberActivity target;

  /**
   * Kept only so that unbind can remove the click listener it sets.
   */
  private View addMemberView;

  @UiThread
  public MyGroupMemberActivity_ViewBinding(final MyGroupMemberActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup fails with the quoted field and method names if the layout
    // lacks this ID.
    view = Utils.findRequiredView(source, R.id.iv_add_member, "field 'ivAddMember' and method 'onViewClicked'");
    target.ivAddMember = Utils.castView(view, R.id.iv_add_member, "field 'ivAddMember'", ImageView.class);
    addMemberView = view;
    // Butter Knife's debouncing listener drops rapid repeat taps, so the invite screen is not
    // opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvAdminNum = Utils.findRequiredViewAsType(source, R.id.tv_admin_num, "field 'tvAdminNum'", TextView.class);
    target.tvMemberTag = Utils.findRequiredViewAsType(source, R.id.tv_member_tag, "field 'tvMemberTag'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_member_num, "field 'tvMemberNum'", TextView.class);
    target.memberList = Utils.findRequiredViewAsType(source, R.id.member_list, "field 'memberList'", SwipeRecyclerView.class);
    target.ivMemberAvatar = Utils.findRequiredViewAsType(source, R.id.iv_member_avatar, "field 'ivMemberAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGroupMemberActivity target = this.target;
    // A second unbind fails loudly instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddMember = null;
    target.tvAdminNum = null;
    target.tvMemberTag = null;
    target.tvMemberName = null;
    target.tvMemberNum = null;
    target.memberList = null;
    target.ivMemberAvatar = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    addMemberView.setOnClickListener(null);
    addMemberView = null;
  }
}
