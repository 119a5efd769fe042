/*
 * Binds the add image, tab layout and pager of a MyGroupActivity by id into its fields. It also
 * attaches a DebouncingOnClickListener to the add image that calls the no-argument onViewClicked.
 * unbind clears the fields and the listener, and a second call throws IllegalStateException.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class MyGroupActivity_ViewBinding implements Unbinder {
  private MyGroupActivity target;

  /**
   * Kept only so unbind can detach the click listener from the add image.
   */
  private View addButtonView;

  @UiThread
  public MyGroupActivity_ViewBinding(final MyGroupActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_group_add, "field 'ivGroupAdd' and method 'onViewClicked'");
    target.ivGroupAdd = Utils.castView(view, R.id.iv_group_add, "field 'ivGroupAdd'", ImageView.class);
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target handler takes no parameter.
        target.onViewClicked();
      }
    });
    target.tlGroup = Utils.findRequiredViewAsType(source, R.id.tl_group, "field 'tlGroup'", TabLayout.class);
    target.vpGroup = Utils.findRequiredViewAsType(source, R.id.vp_group, "field 'vpGroup'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGroupAdd = null;
    target.tlGroup = null;
    target.vpGroup = null;

    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
