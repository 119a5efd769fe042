/*
 * Routes key events from a view to the activity's editText and returns its boolean unchanged. The
 * activity therefore decides whether the key is consumed; true stops Android's further handling.
 */
package com.bratelin.android.mvp.clound.ui.activity;

import android.view.KeyEvent;
import android.view.View;

final class ContactGMKeyListener implements View.OnKeyListener {
  private final ContactGMActivity activity;

  private ContactGMKeyListener(ContactGMActivity activity) {
    this.activity = activity;
  }

  public static View.OnKeyListener create(ContactGMActivity activity) {
    return new ContactGMKeyListener(activity);
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    return activity.editText(v, keyCode, event);
  }
}
