/*
 * Looks up MoneySuccessActivity's title bar and description text view by id and nulls both in
 * unbind. Either lookup throws if the view is missing or of the wrong type.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratelin.android.R;
import com.bratelin.android.widget.TooBarLayout;

public class MoneySuccessActivity_ViewBinding implements Unbinder {

  private MoneySuccessActivity target;

  @UiThread
  public MoneySuccessActivity_ViewBinding(MoneySuccessActivity target, View source) {
    this.target = target;

    target.mTblTitle = Utils.findRequiredViewAsType(source, R.id.tbl_title, "field 'mTblTitle'", TooBarLayout.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneySuccessActivity target = this.target;
    // Clearing target makes unbind one-shot; a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTblTitle = null;
    target.mTvDescribe = null;
  }
}
