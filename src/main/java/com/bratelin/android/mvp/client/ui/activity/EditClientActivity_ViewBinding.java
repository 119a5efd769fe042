/*
 * Binds EditClientActivity's title bar, name field and note field to views inside a root view, and
 * routes taps on the save view to onViewClicked. unbind reverses this and may run only once.
 */
package com.bratelin.android.mvp.client.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;
import com.bratelin.android.widget.TooBarLayout;

public class EditClientActivity_ViewBinding implements Unbinder {
  private EditClientActivity target;

  private View viewTvSave;

  @UiThread
  public EditClientActivity_ViewBinding(final EditClientActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted field name appears in the error message.
    target.mTblTitle = Utils.findRequiredViewAsType(source, R.id.tbl_title, "field 'mTblTitle'", TooBarLayout.class);
    target.mEtNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'mEtNote'", EditText.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", TextView.class);
    // The save view has no field. It is kept in viewTvSave only so unbind can detach its listener.
    // Its debouncing listener ignores a tap that arrives while the previous one is still being
    // handled.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewTvSave = view;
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
    EditClientActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTblTitle = null;
    target.mEtNote = null;
    target.mEtName = null;

    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
