/*
 * Checks the team record screen, which shows totals and three tab lists for one month, the current
 * month by default. pick() drives the date popup: it first moves back a year when asked, then
 * clicks a month cell by Calendar's zero-based month. The expected figures assume the seed data
 * has sales in the current month and the month before, relative to the day the test runs.
 */
package com.bratelin.android.mvp.mygroup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupRecordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/** The team's record: a month's totals, its sales by day, by member and by goods, and choosing another month. */
@RunWith(RobolectricTestRunner.class)
public class GroupRecordTest {
    @Rule
    public final Screens.SignedIn session = new Screens.SignedIn();

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Picks a month of this year or the last in the date popup. */
    private static void pick(MyGroupRecordActivity record, boolean lastYear, int month) {
        // Opens the date popup; Robolectric keeps it as the application's latest popup window.
        record.findViewById(R.id.ll_select_date).performClick();
        Screens.settle();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (lastYear) {
            // The left arrow moves the picker to the previous year before a month is chosen.
            picker.getContentView().findViewById(R.id.tv_record_date_left).performClick();
        }
        GridView months = picker.getContentView().findViewById(R.id.gl_record_month);
        // The month serves as both position and id; March, for example, is 2.
        months.performItemClick(null, month, month);
        Screens.settle();
    }

    @Test
    public void theMonthsRecordAndTheMonthBefore() {
        MyGroupRecordActivity record = Screens.open(MyGroupRecordActivity.class, new Intent());
        Calendar now = Calendar.getInstance();
        // The year label starts at the current year.
        assertEquals(String.valueOf(now.get(Calendar.YEAR)), text(record.getWindow().getDecorView(), R.id.tv_record_year));
        assertEquals("250.0", text(record.getWindow().getDecorView(), R.id.tv_total_trunover));
        assertEquals("3", text(record.getWindow().getDecorView(), R.id.tv_total_volume));
        ViewPager tabs = record.findViewById(R.id.vp_record);
        // Tab 1 ranks members by sales, and tab 2 lists goods with the number sold.
        RecyclerView ranking = Groups.laidOut(tabs.getChildAt(1).findViewById(R.id.rv_record_list));
        assertEquals("Zhao Min", text(ranking.getChildAt(0), R.id.iv_record_name));
        assertEquals("￥154.0", text(ranking.getChildAt(0), R.id.tv_record_price));
        assertEquals("2单", text(ranking.getChildAt(0), R.id.tv_record_count));
        RecyclerView goods = Groups.laidOut(tabs.getChildAt(2).findViewById(R.id.rv_record_list));
        assertEquals("Sesame biscuits", text(goods.getChildAt(0), R.id.iv_record_name));
        assertEquals("4件", text(goods.getChildAt(0), R.id.tv_record_count));

        Calendar before = Calendar.getInstance();
        // Going back one month from January lands in December of the year before, so pick then
        // moves the picker back a year first.
        before.add(Calendar.MONTH, -1);
        pick(record, before.get(Calendar.YEAR) != now.get(Calendar.YEAR), before.get(Calendar.MONTH));
        assertEquals(String.valueOf(before.get(Calendar.YEAR)), text(record.getWindow().getDecorView(), R.id.tv_record_year));
        assertEquals("168.0", text(record.getWindow().getDecorView(), R.id.tv_total_trunover));
        assertEquals("1", text(record.getWindow().getDecorView(), R.id.tv_total_volume));
        // The day tab's list reloads for the chosen month and has a single day with sales.
        RecyclerView days = Groups.laidOut(tabs.getChildAt(0).findViewById(R.id.rv_record_list));
        assertEquals(1, Groups.items(days));
        assertEquals("￥168.0", text(days.getChildAt(0), R.id.tv_record_price));
    }

    @Test
    public void aTabShownAgainReloadsWhenOnlyTheYearChanged() {
        MyGroupRecordActivity record = Screens.open(MyGroupRecordActivity.class, new Intent());
        ViewPager tabs = record.findViewById(R.id.vp_record);
        RecyclerView days = tabs.getChildAt(0).findViewById(R.id.rv_record_list);
        // The current month's day tab starts with two entries.
        assertEquals(2, Groups.items(days));
        // Moving to tab 2 first puts the day tab out of view when the date changes.
        tabs.setCurrentItem(2);
        // Picks the same month of last year, so only the year changes.
        pick(record, true, Calendar.getInstance().get(Calendar.MONTH));
        tabs.setCurrentItem(0);
        Screens.settle();
        // Back on the day tab, the list has reloaded for last year's month and shows no items.
        assertEquals(0, Groups.items(days));
    }
}
