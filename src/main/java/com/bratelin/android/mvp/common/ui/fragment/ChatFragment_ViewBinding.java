/*
 * Butter Knife binding for ChatFragment. The constructor finds the required web_chat WebView in
 * source and stores it in webChat, and unbind nulls that field and the target, throwing if it is
 * called a second time.
 */
package com.bratelin.android.mvp.common.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  @UiThread
  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    this.target = target;

    target.webChat = Utils.findRequiredViewAsType(source, R.id.web_chat, "field 'webChat'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webChat = null;
  }
}
