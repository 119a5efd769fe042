/*
 * Binds the single WebView of a ContactGMActivity by id and clears it again on unbind. There are
 * no clickable views, so no listener state is kept.
 */
package com.bratelin.android.mvp.clound.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class ContactGMActivity_ViewBinding implements Unbinder {
  private ContactGMActivity target;

  @UiThread
  public ContactGMActivity_ViewBinding(ContactGMActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactGMActivity target = this.target;
    // Only one unbind is allowed; a second call finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.webview = null;
  }
}
