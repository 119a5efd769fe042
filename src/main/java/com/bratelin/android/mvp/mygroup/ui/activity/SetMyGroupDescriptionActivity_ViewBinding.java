/*
 * Binds the commit button, the description field and the counter label of
 * SetMyGroupDescriptionActivity's layout, and routes a debounced click on the commit button to
 * onViewClicked(). unbind() clears those fields and the listener, and it throws if called a second
 * time.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class SetMyGroupDescriptionActivity_ViewBinding implements Unbinder {
  private SetMyGroupDescriptionActivity target;

  /**
   * Only the commit view is kept, because it is the only one with a listener to detach later.
   */
  private View viewCommit;

  @UiThread
  public SetMyGroupDescriptionActivity_ViewBinding(final SetMyGroupDescriptionActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // These two views get no listener, so each is looked up and cast in one call and not kept.
    target.etGroupDesc = Utils.findRequiredViewAsType(source, R.id.et_group_desc, "field 'etGroupDesc'", EditText.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetMyGroupDescriptionActivity target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommit = null;
    target.etGroupDesc = null;
    target.tvSize = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
