/*
 * A MaterialDialog.SingleButtonCallback with no state, shared through one static instance. A
 * button press passes only the dialog and the pressed DialogAction to the static
 * MineFragment.handleDialogAction, so that handler gets no fragment reference.
 */
package com.bratelin.android.mvp.common.ui.fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class MineFragmentDialogListener implements MaterialDialog.SingleButtonCallback {
  private static final MineFragmentDialogListener INSTANCE = new MineFragmentDialogListener();

  private MineFragmentDialogListener() {
  }

  public static MaterialDialog.SingleButtonCallback getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(MaterialDialog dialog, DialogAction which) {
    MineFragment.handleDialogAction(dialog, which);
  }
}
