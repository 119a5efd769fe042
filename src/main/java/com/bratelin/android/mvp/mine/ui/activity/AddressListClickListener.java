/*
 * On every click, calls AddressListActivity.a with an Intent that opens EditAddressActivity and
 * carries INTENT_EDIT = 1. The private constructor means instances come only from create.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.view.View;

final class AddressListClickListener implements View.OnClickListener {
  private final AddressListActivity activity;

  private AddressListClickListener(AddressListActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(AddressListActivity activity) {
    return new AddressListClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.a(new android.content.Intent(activity, EditAddressActivity.class).putExtra("INTENT_EDIT", 1));
  }
}
