/*
 * Wraps a MyGroupChatFragment as a View.OnKeyListener. onKey passes the view, key code and event
 * straight to onChatKey and returns its result, so the fragment decides whether the key event
 * counts as consumed.
 */
package com.bratelin.android.mvp.mygroup.ui.fragment;

import android.view.KeyEvent;
import android.view.View;

final class MyGroupChatKeyListener implements View.OnKeyListener {
  private final MyGroupChatFragment target;

  private MyGroupChatKeyListener(MyGroupChatFragment target) {
    this.target = target;
  }

  public static View.OnKeyListener create(MyGroupChatFragment target) {
    return new MyGroupChatKeyListener(target);
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event) {
    return target.onChatKey(view, keyCode, event);
  }
}
