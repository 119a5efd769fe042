/*
 * Butter Knife binding for EditProductToStoreActivity. It looks up the picture, the title and
 * price inputs and the two price labels, and routes clicks on the save view to onViewClicked.
 * unbind undoes all of this.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class EditProductToStoreActivity_ViewBinding implements Unbinder {
  private EditProductToStoreActivity target;

  /**
   * Kept so unbind can remove its click listener.
   */
  private View viewSave;

  @UiThread
  public EditProductToStoreActivity_ViewBinding(final EditProductToStoreActivity target,
      View source) {
    this.target = target;

    View view;
    target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'mIvPicture'", ImageView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvBeginPrice = Utils.findRequiredViewAsType(source, R.id.tv_beginPrice, "field 'mTvBeginPrice'", TextView.class);
    // The save view has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewSave = view;
    // Debouncing lets one click through until its reset is posted, so a double tap saves once.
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
    EditProductToStoreActivity target = this.target;
    // Calling unbind again throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPicture = null;
    target.mEtTitle = null;
    target.mEtPrice = null;
    target.mTvPrice = null;
    target.mTvBeginPrice = null;

    // Removing the listener means the save view no longer calls into the released activity.
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
