/*
 * Looks up a MyInviteFragment's list and refresh views once it is built, and clears both fields
 * again on unbind.
 */
package com.bratelin.android.mvp.mine.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;

public class MyInviteFragment_ViewBinding implements Unbinder {
  private MyInviteFragment target;

  @UiThread
  public MyInviteFragment_ViewBinding(MyInviteFragment target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mCvContent = Utils.findRequiredViewAsType(source, R.id.cv_content, "field 'mCvContent'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RecyclerRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding clears only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCvContent = null;
    target.mRefreshLayout = null;
  }
}
