/*
 * Connects MyBalanceActivity's five view fields to its layout. Clicks on the submit button go to
 * onViewClicked through ButterKnife's debouncing listener, which ignores repeated clicks in quick
 * succession. The button view is also kept, so unbind can remove that listener as well as clear
 * the fields.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;

public class MyBalanceActivity_ViewBinding implements Unbinder {

  private MyBalanceActivity target;

  /**
   * The submit button view, held only so unbind can detach its click listener.
   */
  private View btnSubmitClickListener;

  @UiThread
  public MyBalanceActivity_ViewBinding(final MyBalanceActivity target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RecyclerRefreshLayout.class);
    target.mTvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'mTvProfit'", TextView.class);
    View view;
    // The button is found once as a plain View for the listener, then cast for the field. A
    // missing id or a view that is not a Button throws here.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBalanceActivity target = this.target;
    // After the first unbind target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mRefreshLayout = null;
    target.mTvProfit = null;
    target.mBtnSubmit = null;
    target.mTvAccount = null;

    // Removing the listener stops a later click from calling into the unbound activity.
    btnSubmitClickListener.setOnClickListener(null);
    btnSubmitClickListener = null;
  }
}
