/*
 * Binds LiveVideoListActivity's views by id. The constructor fills the three view fields through
 * Butter Knife's required lookups, which fail when an id is missing, and connects iv_btn_add_live
 * to onViewClicked through a debouncing listener. unbind may run only once; it clears those fields
 * and the listener.
 */
package com.bratelin.android.mvp.live.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;

public class LiveVideoListActivity_ViewBinding implements Unbinder {
  private LiveVideoListActivity target;

  private View addLiveView;

  @UiThread
  public LiveVideoListActivity_ViewBinding(final LiveVideoListActivity target, View source) {
    this.target = target;

    View view;
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RecyclerRefreshLayout.class);
    target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
    view = Utils.findRequiredView(source, R.id.iv_btn_add_live, "method 'onViewClicked'");
    // Kept so that unbind can remove the click listener from the view later.
    addLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveVideoListActivity target = this.target;
    // A second call finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mRefreshLayout = null;
    target.mViewBg = null;

    // Removing the listener drops the button's reference to the anonymous listener, which holds
    // the activity.
    addLiveView.setOnClickListener(null);
    addLiveView = null;
  }
}
