/*
 * Binds a MyStoreActivity to its layout. Seven views are looked up by id into the activity's
 * fields. The share icon, the store background and the edit icon each get a debounced listener
 * that passes the clicked view to onViewClicked(View), which switches on its id. Those three views
 * are also kept here so unbind can detach their listeners after nulling the fields. unbind runs
 * once; a second call throws.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;

public class MyStoreActivity_ViewBinding implements Unbinder {
  private MyStoreActivity target;

  private View viewIvShare;

  private View viewIvEdit;

  private View viewIvStoreBg;

  @UiThread
  public MyStoreActivity_ViewBinding(final MyStoreActivity target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RecyclerRefreshLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    // One findRequiredView followed by castView serves both the field and the click binding; the
    // description names both uses, so a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_store_bg, "field 'mIvStoreBg' and method 'onViewClicked'");
    target.mIvStoreBg = Utils.castView(view, R.id.iv_store_bg, "field 'mIvStoreBg'", ImageView.class);
    viewIvStoreBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    // mViewBg is declared as a plain View, so it needs no cast.
    target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
    // The edit icon has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onViewClicked'");
    viewIvEdit = view;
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
    MyStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRvContent = null;
    target.mIvShare = null;
    target.mIvStoreBg = null;
    target.mTvDescription = null;
    target.mIvHead = null;
    target.mViewBg = null;

    // Listeners are removed so these views no longer hold a reference back to the activity.
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvStoreBg.setOnClickListener(null);
    viewIvStoreBg = null;
    viewIvEdit.setOnClickListener(null);
    viewIvEdit = null;
  }
}
