/*
 * Cancel entry of the more popup; a click dismisses the fragment's morePopup, which must already
 * exist when this listener fires.
 */
package com.bratelin.android.mvp.dynamic.ui.fragment;

import android.view.View;

final class MoreCancelClickListener implements View.OnClickListener {
  private final DynamicListFragment fragment;

  private MoreCancelClickListener(DynamicListFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(DynamicListFragment fragment) {
    return new MoreCancelClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.morePopup.dismiss();
  }
}
