/*
 * Butter Knife binding for ShowImagesActivity. The constructor finds both required views in
 * source, assigns them to the activity's fields and wires the delete icon to onViewClicked through
 * a debouncing listener. unbind clears those fields and detaches that click listener.
 */
package com.bratelin.android.mvp.dynamic.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class ShowImagesActivity_ViewBinding implements Unbinder {
  private ShowImagesActivity target;

  private View viewIvDel;

  @UiThread
  public ShowImagesActivity_ViewBinding(final ShowImagesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onViewClicked'");
    target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    // Kept so that unbind can still remove the click listener after the target's field has been
    // cleared.
    viewIvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mVpGroup = Utils.findRequiredViewAsType(source, R.id.vp_group, "field 'mVpGroup'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowImagesActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDel = null;
    target.mVpGroup = null;

    viewIvDel.setOnClickListener(null);
    viewIvDel = null;
  }
}
