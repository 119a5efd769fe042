/*
 * Connects ClientDetailsActivity's annotated fields to the views inside a given root view and
 * routes taps on the remark button to onViewClicked. The constructor does every lookup once.
 * unbind undoes this by nulling the fields and detaching the click listener, and it may be called
 * only once per binding.
 */
package com.bratelin.android.mvp.client.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;
import com.bratelin.android.widget.TooBarLayout;

public class ClientDetailsActivity_ViewBinding implements Unbinder {
  private ClientDetailsActivity target;

  private View viewBtnRemark;

  @UiThread
  public ClientDetailsActivity_ViewBinding(final ClientDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted field name appears in the error message.
    target.mTblTitle = Utils.findRequiredViewAsType(source, R.id.tbl_title, "field 'mTblTitle'", TooBarLayout.class);
    target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'mIvPicture'", ImageView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RecyclerRefreshLayout.class);
    // The remark view is looked up once and serves both the mBtnRemark field and the click
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_remark, "field 'mBtnRemark' and method 'onViewClicked'");
    target.mBtnRemark = Utils.castView(view, R.id.btn_remark, "field 'mBtnRemark'", RelativeLayout.class);
    // Kept only so unbind can detach the listener set below.
    viewBtnRemark = view;
    // The debouncing listener ignores a tap that arrives while the previous one is still being
    // handled, so a rapid double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvConsumeAmonut = Utils.findRequiredViewAsType(source, R.id.tv_consumeAmonut, "field 'mTvConsumeAmonut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientDetailsActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTblTitle = null;
    target.mIvPicture = null;
    target.mRvContent = null;
    target.mRefreshLayout = null;
    target.mBtnRemark = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvConsumeAmonut = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    viewBtnRemark.setOnClickListener(null);
    viewBtnRemark = null;
  }
}
