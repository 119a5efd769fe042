/*
 * Looks up the web_chat WebView in the given layout and stores it in the activity's webChat field.
 * unbind clears the field and throws IllegalStateException if run a second time.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target, View source) {
    this.target = target;
    // This throws if source has no view with this id, or if that view is not a WebView.
    target.webChat = Utils.findRequiredViewAsType(source, R.id.web_chat, "field 'webChat'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.webChat = null;
    }
  }
}
