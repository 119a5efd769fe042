/*
 * Shows a group's monthly sales records: a year and month header with monthly totals above three
 * tabbed pages. On start it records today's year and month and asks the presenter for the joined
 * group. showGroupInfo then builds one RecordFragment per tab for that group, the date picker and
 * the first monthly score request, whose result arrives in showMonthScore. Picking a date updates
 * the header, requests the totals again and tells the visible page to use the new date.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.GroupEntity;
import com.bratelin.android.entity.resp.GroupScoreMonthEntity;
import com.bratelin.android.mvp.mygroup.contract.GroupScoreContract;
import com.bratelin.android.mvp.mygroup.component.MyGroupRecordComponent;
import com.bratelin.android.mvp.mygroup.di.GroupMemberModule;
import com.bratelin.android.mvp.mygroup.presenter2.GroupRecordPresenter;
import com.bratelin.android.mvp.mygroup.ui.adapter.RecordPagerAdapter;
import com.bratelin.android.mvp.mygroup.ui.fragment.RecordFragment;
import com.bratelin.android.widget.RecordDateSelect.RecordDateSelectPop;

import java.util.Calendar;

public class MyGroupRecordActivity extends com.jess.arms.base.b<GroupRecordPresenter>
        implements GroupScoreContract.View2 {
    @BindView(R.id.tv_record_year)
    TextView tvRecordYear;
    @BindView(R.id.tv_record_month)
    TextView tvRecordMonth;
    @BindView(R.id.ll_select_date)
    LinearLayout llSelectDate;
    @BindView(R.id.tv_total_trunover)
    TextView tvTotalTrunover;
    @BindView(R.id.tv_total_volume)
    TextView tvTotalVolume;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp_record)
    ViewPager vpRecord;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;

    private MaterialDialog loadingDialog;
    private RecordPagerAdapter pagerAdapter;

    private String[] tabTitles = {"每日明细", "成交排行", "商品销量"};
    /**
     * One fragment slot per tab title, filled in showGroupInfo with the tab index and the group
     * ID.
     */
    RecordFragment[] fragments = new RecordFragment[tabTitles.length];
    int year;
    int month;
    int currentMonth;
    String groupId;

    /**
     * Maps a zero-based Calendar month to a two-digit label, for example 2 → "03月". Values outside
     * 0–11 give an empty string.
     */
    private String formatMonth(int month) {
        String monthStr = "";
        switch (month) {
            case 0:
                monthStr = "01月";
                break;
            case 1:
                monthStr = "02月";
                break;
            case 2:
                monthStr = "03月";
                break;
            case 3:
                monthStr = "04月";
                break;
            case 4:
                monthStr = "05月";
                break;
            case 5:
                monthStr = "06月";
                break;
            case 6:
                monthStr = "07月";
                break;
            case 7:
                monthStr = "08月";
                break;
            case 8:
                monthStr = "09月";
                break;
            case 9:
                monthStr = "10月";
                break;
            case 10:
                monthStr = "11月";
                break;
            case 11:
                monthStr = "12月";
                break;
        }
        return monthStr;
    }

    @Override
    public void showGroupInfo(GroupEntity myJoinedGroup) {

        groupId = myJoinedGroup.getMemberGroupID();
        for (int i = 0; i < tabTitles.length; i++) {
            fragments[i] = RecordFragment.newInstance(i,groupId);
        }
        pagerAdapter = new RecordPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        // An offscreen limit equal to the page count keeps all three fragments alive, so switching
        // tabs does not rebuild them.
        vpRecord.setOffscreenPageLimit(fragments.length);
        vpRecord.setAdapter(pagerAdapter);
        tablayout.setupWithViewPager(vpRecord);

        tvRecordYear.setText(String.valueOf(year));
        tvRecordMonth.setText(formatMonth(month));

        // The picker and the header get the zero-based month, while the request below gets
        // currentMonth. In March the picker gets 2 and the request gets 3.
        datePicker = new RecordDateSelectPop(this, year, month);
        //选择日期后刷新月度数据和当前页
        datePicker.setOnDateClickListener(MyGroupRecordDateClick.create(this));
        mPresenter.requestGroupScore(year, currentMonth, groupId, 1, 10);
    }

    /**
     * Runs after a date is picked. It copies the picker's labels into the header, takes the year
     * and month from the picker and sets currentMonth to that same month. From then on the
     * request, the fragment and getMonth all see the picker's month unchanged.
     */
    void onDateClick(String yearText, String monthText) {
            tvRecordMonth.setText(monthText);
            tvRecordYear.setText(yearText);
            year = datePicker.getYear();
            month = datePicker.getMonth();
            currentMonth = month;
            mPresenter.requestGroupScore(year, month, groupId, 1, 10);
            // Only the page showing now gets the new date; the other pages keep their earlier one.
            if (fragments[vpRecord.getCurrentItem()] != null) {
                fragments[vpRecord.getCurrentItem()].changeDate(year, month);
            }

    }

    @Override
    public void showMonthScore(GroupScoreMonthEntity monthScore) {
        tvTotalTrunover.setText(String.valueOf(monthScore.getTotalAmountMonth()));
        tvTotalVolume.setText(String.valueOf(monthScore.getOrderCountMonth()));
    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_my_group_record;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        Calendar date = Calendar.getInstance();
        year = date.get(Calendar.YEAR);
        month = date.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, so currentMonth holds the one-based month.
        currentMonth = month + 1;

        // The rest of the setup waits for the joined group, which showGroupInfo receives.
        mPresenter.loadJoinedGroup();

    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        MyGroupRecordComponent
                .builder()
                .appComponent(appComponent)
                .groupMemberModule(new GroupMemberModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void b() {
        loadingDialog = new MaterialDialog.Builder(this)
                .cancelable(false)
                .progress(true, 100)
                .title("提示")
                .content("正在加载...")
                .show();
    }

    @Override
    public void c() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void d() {
        finish();
    }

    /**
     * Null until showGroupInfo runs, which is why onViewClicked checks it.
     */
    RecordDateSelectPop datePicker;

    public int getYear() {
        return year;
    }

    /**
     * Returns currentMonth, not month. It starts as the calendar month plus one and, after a pick,
     * equals the picker's month.
     */
    public int getMonth() {
        return currentMonth;
    }

    @OnClick(R.id.ll_select_date)
    public void onViewClicked() {
        // The picker is built in showGroupInfo, so a tap before the joined group has loaded does
        // nothing.
        if (datePicker == null) {
            return;
        }
        // The header tap toggles the picker: it closes the picker if open, otherwise shows it
        // against llHeader.
        if (datePicker.isShowing()) {
            datePicker.dismiss();
        } else {
            datePicker.initPop(llHeader);
        }
    }
}
