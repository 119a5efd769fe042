/*
 * Butter Knife binding that assigns HomeSysMsgActivity's WebView field from the source view and
 * clears it again in unbind.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class HomeSysMsgActivity_ViewBinding implements Unbinder {
  private HomeSysMsgActivity target;

  @UiThread
  public HomeSysMsgActivity_ViewBinding(HomeSysMsgActivity target, View source) {
    this.target = target;

    // Throws if web_chat is missing or is not a WebView.
    target.webChat = Utils.findRequiredViewAsType(source, R.id.web_chat, "field 'webChat'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSysMsgActivity target = this.target;
    // A second unbind throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webChat = null;
  }
}
