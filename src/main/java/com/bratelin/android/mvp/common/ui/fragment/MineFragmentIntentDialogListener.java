/*
 * A MaterialDialog.SingleButtonCallback that captures a MineFragment and an Intent when it is
 * created. When a dialog button is pressed, it passes both of them, along with the dialog and the
 * DialogAction, to the static MineFragment.handleIntentDialogAction.
 */
package com.bratelin.android.mvp.common.ui.fragment;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class MineFragmentIntentDialogListener implements MaterialDialog.SingleButtonCallback {
  private final MineFragment fragment;
  /**
   * Fixed per instance, so each Intent needs its own listener rather than one shared instance.
   */
  private final Intent intent;

  private MineFragmentIntentDialogListener(MineFragment fragment, Intent intent) {
    this.fragment = fragment;
    this.intent = intent;
  }

  public static MaterialDialog.SingleButtonCallback create(MineFragment fragment, Intent intent) {
    return new MineFragmentIntentDialogListener(fragment, intent);
  }

  @Override
  public void onClick(MaterialDialog dialog, DialogAction which) {
    MineFragment.handleIntentDialogAction(fragment, intent, dialog, which);
  }
}
