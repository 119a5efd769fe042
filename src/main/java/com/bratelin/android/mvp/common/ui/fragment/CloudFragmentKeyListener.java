/*
 * Adapts a CloudFragment to View.OnKeyListener by passing every key event, with the fragment, to
 * the static CloudFragment.handleKey. Its boolean result tells Android whether the event was
 * consumed.
 */
package com.bratelin.android.mvp.common.ui.fragment;

import android.view.KeyEvent;
import android.view.View;

final class CloudFragmentKeyListener implements View.OnKeyListener {
  private final CloudFragment fragment;

  private CloudFragmentKeyListener(CloudFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnKeyListener create(CloudFragment fragment) {
    return new CloudFragmentKeyListener(fragment);
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event) {
    return CloudFragment.handleKey(fragment, view, keyCode, event);
  }
}
