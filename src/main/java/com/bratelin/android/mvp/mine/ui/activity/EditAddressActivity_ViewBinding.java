/*
 * Butter Knife binding for EditAddressActivity. The constructor looks up each required view in
 * source, assigns the activity's form fields, and routes clicks on the three region buttons, the
 * save icon and the address book icon to onViewClicked. unbind undoes all of it.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private EditAddressActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View viewState;

  private View viewCity;

  private View viewDistrict;

  private View viewSave;

  private View viewAddressBook;

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // description string names the field in that error.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mEtNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'mEtNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_state, "field 'mBtnState' and method 'onViewClicked'");
    target.mBtnState = Utils.castView(view, R.id.btn_state, "field 'mBtnState'", Button.class);
    viewState = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
    // been posted, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_city, "field 'mBtnCity' and method 'onViewClicked'");
    target.mBtnCity = Utils.castView(view, R.id.btn_city, "field 'mBtnCity'", Button.class);
    viewCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_district, "field 'mBtnDistrict' and method 'onViewClicked'");
    target.mBtnDistrict = Utils.castView(view, R.id.btn_district, "field 'mBtnDistrict'", Button.class);
    viewDistrict = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCbDf = Utils.findRequiredViewAsType(source, R.id.cb_df, "field 'mCbDf'", CheckBox.class);
    // The save and address book views are bound only for clicks, not to fields.
    view = Utils.findRequiredView(source, R.id.iv_save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_address_book, "method 'onViewClicked'");
    viewAddressBook = view;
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
    EditAddressActivity target = this.target;
    // A second unbind throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no views after unbinding.
    target.mEtName = null;
    target.mEtPhone = null;
    target.mEtAddress = null;
    target.mEtNote = null;
    target.mBtnState = null;
    target.mBtnCity = null;
    target.mBtnDistrict = null;
    target.mCbDf = null;

    // Removing the listeners stops the views from calling back into the released activity.
    viewState.setOnClickListener(null);
    viewState = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewDistrict.setOnClickListener(null);
    viewDistrict = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewAddressBook.setOnClickListener(null);
    viewAddressBook = null;
  }
}
