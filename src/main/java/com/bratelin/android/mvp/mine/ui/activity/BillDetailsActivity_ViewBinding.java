/*
 * Connects BillDetailsActivity's five text fields to required views found in a given root, and
 * clears them again on unbind. Each lookup fails at bind time, naming the field, if its id is
 * missing or the view is not a TextView. unbind works once; after that target is null and a second
 * call throws IllegalStateException.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class BillDetailsActivity_ViewBinding implements Unbinder {
  private BillDetailsActivity target;

  @UiThread
  public BillDetailsActivity_ViewBinding(BillDetailsActivity target, View source) {
    this.target = target;

    target.mTvAccValue = Utils.findRequiredViewAsType(source, R.id.tv_accValue, "field 'mTvAccValue'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'mTvPayType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mTvNo'", TextView.class);
    target.mTvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'mTvFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target first and nulling the field before clearing the views lets the null check
    // catch a repeated unbind.
    BillDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAccValue = null;
    target.mTvPayType = null;
    target.mTvTime = null;
    target.mTvNo = null;
    target.mTvFlag = null;
  }
}
