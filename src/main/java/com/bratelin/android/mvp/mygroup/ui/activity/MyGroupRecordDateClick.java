/*
 * Adapts MyGroupRecordActivity to RecordDateSelectPop.OnDateClickListener, so a date range picked
 * in the pop-up reaches the activity's onDateClick with the start and end strings passed through
 * untouched.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import com.bratelin.android.widget.RecordDateSelect.RecordDateSelectPop;

final class MyGroupRecordDateClick implements RecordDateSelectPop.OnDateClickListener {
  private final MyGroupRecordActivity activity;

  private MyGroupRecordDateClick(MyGroupRecordActivity activity) {
    this.activity = activity;
  }

  public static RecordDateSelectPop.OnDateClickListener create(MyGroupRecordActivity activity) {
    return new MyGroupRecordDateClick(activity);
  }

  @Override
  public void onDateClick(String startDate, String endDate) {
    activity.onDateClick(startDate, endDate);
  }
}
