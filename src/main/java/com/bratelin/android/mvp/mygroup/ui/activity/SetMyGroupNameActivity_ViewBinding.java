/*
 * Binds SetMyGroupNameActivity's name field and commit button and routes a debounced commit click
 * to onViewClicked(); unbind() undoes this and throws if it runs twice.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class SetMyGroupNameActivity_ViewBinding implements Unbinder {
  private SetMyGroupNameActivity target;

  /**
   * Kept so unbind() can detach the click listener, which holds the activity through the captured
   * target.
   */
  private View viewCommit;

  @UiThread
  public SetMyGroupNameActivity_ViewBinding(final SetMyGroupNameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The name field has no listener, so it is found and cast in one step and not kept.
    target.etGroupName = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'etGroupName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetMyGroupNameActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommit = null;
    target.etGroupName = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
