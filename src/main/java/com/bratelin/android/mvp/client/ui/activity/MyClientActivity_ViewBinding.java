/*
 * Looks up MyClientActivity's list, refresh layout and count label inside a root view and assigns
 * them to its fields. unbind nulls them again and may run only once. No click handlers are bound
 * here, because item taps go through the adapter's listener.
 */
package com.bratelin.android.mvp.client.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;

public class MyClientActivity_ViewBinding implements Unbinder {
  private MyClientActivity target;

  @UiThread
  public MyClientActivity_ViewBinding(MyClientActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted field name appears in the error message.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RecyclerRefreshLayout.class);
    target.mTvClientCount = Utils.findRequiredViewAsType(source, R.id.tv_client_count, "field 'mTvClientCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClientActivity target = this.target;
    // Nulling target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mRefreshLayout = null;
    target.mTvClientCount = null;
  }
}
