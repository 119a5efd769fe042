/*
 * Connects AddProductToStoreActivity's three view fields to views found in a given root, and
 * clears them again on unbind. The constructor looks up each id as a required view of the stated
 * type. unbind can run once; a second call throws IllegalStateException because target is already
 * null.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;

public class AddProductToStoreActivity_ViewBinding implements Unbinder {
  private AddProductToStoreActivity target;

  /**
   * Each lookup names its field, so a missing or wrongly typed view fails here at bind time rather
   * than at first use.
   */
  @UiThread
  public AddProductToStoreActivity_ViewBinding(AddProductToStoreActivity target, View source) {
    this.target = target;

    target.mTvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'mTvProductCount'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RecyclerRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddProductToStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProductCount = null;
    target.mRvContent = null;
    target.mRefreshLayout = null;
  }
}
