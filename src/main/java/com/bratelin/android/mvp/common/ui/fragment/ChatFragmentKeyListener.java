/*
 * Adapts a ChatFragment to View.OnKeyListener: every key event on the view is passed, with the
 * fragment held since creation, to the static ChatFragment.handleKey. Its boolean result tells
 * Android whether the event was consumed.
 */
package com.bratelin.android.mvp.common.ui.fragment;

import android.view.KeyEvent;
import android.view.View;

final class ChatFragmentKeyListener implements View.OnKeyListener {
  private final ChatFragment fragment;

  private ChatFragmentKeyListener(ChatFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnKeyListener create(ChatFragment fragment) {
    return new ChatFragmentKeyListener(fragment);
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event) {
    return ChatFragment.handleKey(fragment, view, keyCode, event);
  }
}
