/*
 * Binds AddProductToLiveActivity's three views by ID and sends clicks on the number label and
 * submit button to its onViewClicked through debouncing listeners. The two clickable views are
 * kept in fields so that unbind can detach their listeners. unbind also clears the activity's
 * fields and may run only once.
 */
package com.bratelin.android.mvp.live.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class AddProductToLiveActivity_ViewBinding implements Unbinder {
  private AddProductToLiveActivity target;

  private View tvNumberView;
  private View tvSubmitView;

  @UiThread
  public AddProductToLiveActivity_ViewBinding(AddProductToLiveActivity target, View source) {
    this.target = target;

    View view;
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    // findRequiredView throws with the given description if the layout lacks this ID, so the
    // layout must contain every bound view.
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'mTvNumber' and method 'onViewClicked'");
    target.mTvNumber = Utils.castView(view, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    tvNumberView = view;
    // The debouncing listener ignores further clicks until the main thread has run once after the
    // first, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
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
    AddProductToLiveActivity target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mTvNumber = null;
    target.mTvSubmit = null;

    // Removing the listeners drops the anonymous classes that reference target, so the views no
    // longer reach the activity.
    tvNumberView.setOnClickListener(null);
    tvNumberView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
