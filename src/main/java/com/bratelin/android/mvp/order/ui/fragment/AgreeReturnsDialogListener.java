/*
 * Adapts a MaterialDialog list-selection callback so that the chosen row, with its dialog, view,
 * index and text, reaches AgreeReturnsFragment.handleCompanySelection together with the fragment
 * given to create.
 */
package com.bratelin.android.mvp.order.ui.fragment;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

final class AgreeReturnsDialogListener implements MaterialDialog.ListCallback {
  private final AgreeReturnsFragment fragment;

  /**
   * The constructor is private, so instances come only from create.
   */
  private AgreeReturnsDialogListener(AgreeReturnsFragment fragment) {
    this.fragment = fragment;
  }

  public static MaterialDialog.ListCallback create(AgreeReturnsFragment fragment) {
    return new AgreeReturnsDialogListener(fragment);
  }

  @Override
  public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
    AgreeReturnsFragment.handleCompanySelection(fragment, dialog, view, which, text);
  }
}
