/*
 * Butter Knife view binding for MyGroupChatFragment: the constructor sets its WebView field from
 * the inflated view, and unbind clears it.
 */
package com.bratelin.android.mvp.mygroup.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class MyGroupChatFragment_ViewBinding implements Unbinder {
  private MyGroupChatFragment target;

  @UiThread
  public MyGroupChatFragment_ViewBinding(MyGroupChatFragment target, View source) {
    this.target = target;

    // Throws if R.id.web_chat is missing or is not a WebView.
    target.webChat = Utils.findRequiredViewAsType(source, R.id.web_chat, "field 'webChat'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGroupChatFragment target = this.target;
    // Unbinding twice fails here, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webChat = null;
  }
}
