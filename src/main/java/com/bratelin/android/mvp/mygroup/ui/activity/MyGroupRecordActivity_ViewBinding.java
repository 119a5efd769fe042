/*
 * Connects MyGroupRecordActivity to its layout. The constructor looks up eight views by ID under
 * the given root and assigns them to the activity's fields. The date-selector row also gets a
 * click listener that calls onViewClicked. unbind clears the fields and that listener and may run
 * only once.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class MyGroupRecordActivity_ViewBinding implements Unbinder {
  private MyGroupRecordActivity target;

  /**
   * The only view given a listener, kept so that unbind can detach it.
   */
  private View selectDateView;

  @UiThread
  public MyGroupRecordActivity_ViewBinding(final MyGroupRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvRecordYear = Utils.findRequiredViewAsType(source, R.id.tv_record_year, "field 'tvRecordYear'", TextView.class);
    target.tvRecordMonth = Utils.findRequiredViewAsType(source, R.id.tv_record_month, "field 'tvRecordMonth'", TextView.class);
    // The date row is both a bound field and a click target, so it is fetched as a plain View
    // first and then cast.
    view = Utils.findRequiredView(source, R.id.ll_select_date, "field 'llSelectDate' and method 'onViewClicked'");
    target.llSelectDate = Utils.castView(view, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
    selectDateView = view;
    // Debounced, so a burst of taps does not open and close the picker several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvTotalTrunover = Utils.findRequiredViewAsType(source, R.id.tv_total_trunover, "field 'tvTotalTrunover'", TextView.class);
    target.tvTotalVolume = Utils.findRequiredViewAsType(source, R.id.tv_total_volume, "field 'tvTotalVolume'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.vpRecord = Utils.findRequiredViewAsType(source, R.id.vp_record, "field 'vpRecord'", ViewPager.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGroupRecordActivity target = this.target;
    // A second call fails with an IllegalStateException because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecordYear = null;
    target.tvRecordMonth = null;
    target.llSelectDate = null;
    target.tvTotalTrunover = null;
    target.tvTotalVolume = null;
    target.tablayout = null;
    target.vpRecord = null;
    target.llHeader = null;

    // Without this step the row's listener would keep the activity reachable after unbind.
    selectDateView.setOnClickListener(null);
    selectDateView = null;
  }
}
