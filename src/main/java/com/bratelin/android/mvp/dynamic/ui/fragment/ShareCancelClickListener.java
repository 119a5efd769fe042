/*
 * Cancel entry of the share popup; a click dismisses the fragment's sharePopup, and that dismiss
 * triggers the share popup's own dismiss listener.
 */
package com.bratelin.android.mvp.dynamic.ui.fragment;

import android.view.View;

final class ShareCancelClickListener implements View.OnClickListener {
  private final DynamicListFragment fragment;

  private ShareCancelClickListener(DynamicListFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(DynamicListFragment fragment) {
    return new ShareCancelClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.sharePopup.dismiss();
  }
}
