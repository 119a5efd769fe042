/*
 * Butter Knife view binding for MyGroupFragment: the constructor fills its RecyclerView and
 * refresh layout fields from the inflated view, and unbind clears both.
 */
package com.bratelin.android.mvp.mygroup.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;

public class MyGroupFragment_ViewBinding implements Unbinder {
  private MyGroupFragment target;

  @UiThread
  public MyGroupFragment_ViewBinding(MyGroupFragment target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from the view or belongs to a view of another type.
    target.rvGroup = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'rvGroup'", RecyclerView.class);
    target.refreshGroupList = Utils.findRequiredViewAsType(source, R.id.refresh_group_list, "field 'refreshGroupList'", RecyclerRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGroupFragment target = this.target;
    // A second unbind fails here, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGroup = null;
    target.refreshGroupList = null;
  }
}
