/*
 * Fills OrderGroupFragment's refresh-layout and RecyclerView fields from the inflated view by id,
 * and nulls them again on unbind; binding is marked for the UI thread, and each instance can
 * unbind only once.
 */
package com.bratelin.android.mvp.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;

public class OrderGroupFragment_ViewBinding implements Unbinder {
  private OrderGroupFragment target;

  @UiThread
  public OrderGroupFragment_ViewBinding(OrderGroupFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or holds another view type, so the layout
    // must contain both ids with these types.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RecyclerRefreshLayout.class);
    target.mCvContent = Utils.findRequiredViewAsType(source, R.id.cv_content, "field 'mCvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGroupFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mCvContent = null;
  }
}
