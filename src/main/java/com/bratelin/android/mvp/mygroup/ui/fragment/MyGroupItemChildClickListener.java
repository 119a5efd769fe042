/*
 * Lets a MyGroupFragment serve as a BaseQuickAdapter.b. create wraps the fragment, and b forwards
 * the adapter, view and position unchanged to onGroupClick. The constructor is private, so create
 * is the only way to build one.
 */
package com.bratelin.android.mvp.mygroup.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class MyGroupItemChildClickListener implements BaseQuickAdapter.b {
  private final MyGroupFragment target;

  private MyGroupItemChildClickListener(MyGroupFragment target) {
    this.target = target;
  }

  public static BaseQuickAdapter.b create(MyGroupFragment target) {
    return new MyGroupItemChildClickListener(target);
  }

  @Override
  public void b(BaseQuickAdapter adapter, View view, int position) {
    target.onGroupClick(adapter, view, position);
  }
}
