/*
 * Binds a ChangeStroeInfoActivity to its layout. The constructor finds the title bar, both
 * editors, the counter and the description container by id and stores them in the activity's
 * fields. It also routes save clicks to the no-argument onViewClicked. unbind clears those fields
 * and the listener, and it throws if called twice.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;
import com.bratelin.android.widget.TooBarLayout;

public class ChangeStroeInfoActivity_ViewBinding implements Unbinder {
  private ChangeStroeInfoActivity target;

  /**
   * The save view has no field in the activity, so this reference is how unbind detaches its
   * listener.
   */
  private View saveView;

  @UiThread
  public ChangeStroeInfoActivity_ViewBinding(final ChangeStroeInfoActivity target, View source) {
    this.target = target;
    //标题栏
    target.mTblTitle = Utils.findRequiredViewAsType(source, R.id.tbl_title, "field 'mTblTitle'", TooBarLayout.class);
    //修改名字
    target.mEtStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'mEtStoreName'", EditText.class);
    //修改简介
    target.mEtStoreIntro = Utils.findRequiredViewAsType(source, R.id.et_store_intro, "field 'mEtStoreIntro'", EditText.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mRlIntro = Utils.findRequiredViewAsType(source, R.id.rl_intro, "field 'mRlIntro'", RelativeLayout.class);
    // The error message names only the method, because tv_save is bound for clicks and is not
    // stored in a field.
    View view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    this.saveView = view;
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
    ChangeStroeInfoActivity target = this.target;
    // A null target means unbind already ran, since the other branch nulls the target first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.mTblTitle = null;
      target.mEtStoreName = null;
      target.mEtStoreIntro = null;
      target.mTvCount = null;
      target.mRlIntro = null;

      this.saveView.setOnClickListener(null);
      this.saveView = null;
    }
  }
}
