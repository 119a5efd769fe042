/*
 * Keeps RechargeCentreActivity's mBtnSure enabled only while mCbCheck is checked, and updates it
 * on every checked-state change it receives.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.widget.CompoundButton;

final class RechargeCentreCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final RechargeCentreActivity activity;

  private RechargeCentreCheckedListener(RechargeCentreActivity activity) {
    this.activity = activity;
  }

  public static CompoundButton.OnCheckedChangeListener create(RechargeCentreActivity activity) {
    return new RechargeCentreCheckedListener(activity);
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // The state is read from mCbCheck, not from isChecked, so the button follows that checkbox
    // whichever button fired the event.
    activity.mBtnSure.setEnabled(activity.mCbCheck.isChecked());
  }
}
