/*
 * Connects a MyDollarActivity to its inflated layout. The constructor looks up the list, the
 * refresh layout and the dollar text by id and stores them in the activity's fields. It then gives
 * the send view a debounced click handler that calls the activity's no-argument onViewClicked.
 * unbind reverses this once, clearing the fields and the listener; the send view is kept in its
 * own field only so unbind can reach it.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;

public class MyDollarActivity_ViewBinding implements Unbinder {
  private MyDollarActivity target;

  private View viewTvSend;

  @UiThread
  public MyDollarActivity_ViewBinding(final MyDollarActivity target, View source) {
    this.target = target;

    View view;
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RecyclerRefreshLayout.class);
    target.mTvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'mTvDollar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDollarActivity target = this.target;
    // Clearing target before the views makes a second unbind throw here instead of working on
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mRefreshLayout = null;
    target.mTvDollar = null;

    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
  }
}
