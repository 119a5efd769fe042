/*
 * Shows one of three paged score lists for a group, chosen by the type_record argument: per-day
 * records (0), sales ranking (1) or goods volume (2). One page counter and a startTime/endTime
 * range, read from the hosting MyGroupRecordActivity, are shared by all requests. changeDate, e
 * and setUserVisibleHint reset page to 1 and reload the current type, while the access$ methods
 * advance page and request the next one. Each presenter result comes back through the show method
 * for its type. That method replaces the list on page 1 and appends otherwise, and it calls f on
 * an empty page and g otherwise.
 */
package com.bratelin.android.mvp.mygroup.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.GroupGoodsScoreEntity;
import com.bratelin.android.entity.resp.GroupSaleScoreEntity;
import com.bratelin.android.entity.resp.GroupScoreDaysEntity;
import com.bratelin.android.mvp.mygroup.contract.GroupSalesScoreContract;
import com.bratelin.android.mvp.mygroup.component.RecordComponent;
import com.bratelin.android.mvp.mygroup.di.SettingsBindings;
import com.bratelin.android.mvp.mygroup.presenter2.GroupScorePresenter;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupRecordActivity;
import com.bratelin.android.mvp.mygroup.ui.adapter.GroupGoodsScoreAdapter;
import com.bratelin.android.mvp.mygroup.ui.adapter.GroupSaleScoreAdapter;
import com.bratelin.android.mvp.mygroup.ui.adapter.GroupScoreDaysAdapter;
import com.bratelin.android.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class RecordFragment extends com.jess.arms.base.e<GroupScorePresenter> implements RecyclerRefreshLayout.b, GroupSalesScoreContract.View2 {
    @BindView(R.id.rv_record_list)
    RecyclerView rvRecordList;
    @BindView(R.id.refresh_record)
    RecyclerRefreshLayout refreshRecord;
    /**
     * a(Bundle) creates only the adapter that matches recordType; the other two stay null.
     * volumeAdapter serves type 0 with scoreDays, rankAdapter serves type 1 with saleScores, and
     * daysAdapter serves type 2 with goodsScores.
     */
    private GroupScoreDaysAdapter volumeAdapter;
    private GroupSaleScoreAdapter rankAdapter;
    private GroupGoodsScoreAdapter daysAdapter;
    private int recordType = 0;   //0:按日, 1:销售排行, 2:提货量
    /**
     * 1-based page number shared by all three loaders; page 1 makes the show methods clear their
     * list.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * Filled from the host activity's getYear and getMonth and sent unchanged with each request;
     * changeDate can overwrite both.
     */
    int startTime = 0;
    int endTime = 0;
    String groupId;
    /**
     * Makes the first setUserVisibleHint call skip reloading.
     */
    private boolean ignoreVisibility = true;
    private List<GroupSaleScoreEntity.DataBean> saleScores = new ArrayList<>();
    private List<GroupGoodsScoreEntity.DataBean> goodsScores = new ArrayList<>();
    private List<GroupScoreDaysEntity.DataBean> scoreDays = new ArrayList<>();


    /**
     * The position parameter becomes the record type and is stored with the group id; onAttach
     * reads both back. For example, newInstance(1, id) gives the sales ranking.
     */
    public static RecordFragment newInstance(int position, String groupId) {
        RecordFragment fragment = new RecordFragment();
        Bundle args = new Bundle();
        args.putInt("type_record", position);
        args.putString("groupId", groupId);
        fragment.setArguments(args);
        return fragment;
    }

    // Next-page loaders used by the adapters' load-more listeners
    static void access$1000(RecordFragment fragment) {
        // All three methods increment page before requesting, so after page 1 they ask for page 2
        // with the same group and date range. access$1000 loads goods scores, access$2200 sale
        // scores and access$2300 per-day scores.
        fragment.page++;
        fragment.mPresenter.loadGroupGoodsScore(fragment.groupId, fragment.startTime, fragment.endTime, fragment.page, fragment.pageSize);
    }

    static void access$2200(RecordFragment fragment) {
        fragment.page++;
        fragment.mPresenter.loadGroupSaleScore(fragment.groupId, fragment.startTime, fragment.endTime, fragment.page, fragment.pageSize);
    }

    static void access$2300(RecordFragment fragment) {
        fragment.page++;
        fragment.mPresenter.loadGroupScoreDays(fragment.groupId, fragment.startTime, fragment.endTime, fragment.page, fragment.pageSize);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_record, container, false);
        return view;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void d() {

    }

    @Override
    public void showPageLoading() {
        refreshRecord.setRefreshing(true);
    }

    public void changeDate(int startTime, int endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        // Resetting page makes the response replace the list. A recordType outside 0 to 2 requests
        // nothing.
        page = 1;
        switch (recordType) {
            case 0:
                mPresenter.loadGroupScoreDays(groupId, this.startTime, this.endTime, page, pageSize);
                break;
            case 1:
                mPresenter.loadGroupSaleScore(groupId, this.startTime, this.endTime, page, pageSize);
                break;
            case 2:
                mPresenter.loadGroupGoodsScore(groupId, this.startTime, this.endTime, page, pageSize);
                break;
        }
    }

    @Override
    public void a(Bundle savedInstanceState) {
        UiUtils.setupRefreshLayout(getActivity(), refreshRecord);
        refreshRecord.setOnRefreshListener(this);
        // Casts the host to MyGroupRecordActivity, so any other host activity throws
        // ClassCastException here.
        startTime = ((MyGroupRecordActivity) getActivity()).getYear();
        endTime = ((MyGroupRecordActivity) getActivity()).getMonth();

        rvRecordList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Builds only the adapter and load-more listener for recordType, attaches them, then
        // requests page 1; for any other recordType no adapter is set.
        switch (recordType) {
            case 0:
                volumeAdapter = new GroupScoreDaysAdapter(R.layout.item_record_detail, scoreDays);
                volumeAdapter.b(true);
                volumeAdapter.setOnLoadMoreListener(RecordFragmentLoadMoreListener.create(this), rvRecordList);
                rvRecordList.setAdapter(volumeAdapter);
                mPresenter.loadGroupScoreDays(groupId, startTime, endTime, page, pageSize);
                break;
            case 1:
                rankAdapter = new GroupSaleScoreAdapter(R.layout.item_record_rank, saleScores);
                rankAdapter.b(true);
                rankAdapter.setOnLoadMoreListener(RecordFragmentRetryListener.create(this), rvRecordList);
                rvRecordList.setAdapter(rankAdapter);
                mPresenter.loadGroupSaleScore(groupId, startTime, endTime, page, pageSize);
                break;
            case 2:
                daysAdapter = new GroupGoodsScoreAdapter(R.layout.item_record_volume, goodsScores);
                daysAdapter.b(true);
                daysAdapter.setOnLoadMoreListener(RecordFragmentDismissListener.create(this), rvRecordList);
                rvRecordList.setAdapter(daysAdapter);
                mPresenter.loadGroupGoodsScore(groupId, startTime, endTime, page, pageSize);
                break;
        }
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        // Builds the component from the app component plus a SettingsBindings around this
        // fragment, then injects into this fragment.
        RecordComponent
                .builder()
                .appComponent(appComponent)
                .settingsBindings(new SettingsBindings(this))
                .build()
                .inject(this);
    }

    @Override
    public void showGoodsScore(GroupGoodsScoreEntity scoreEntity) {
        // Uses daysAdapter, which exists only when recordType is 2.
        refreshRecord.setRefreshing(false);
        //判断当前页是不是第一页
        if (page == 1)
            goodsScores.clear();

        // Here the end is found by an empty page, not a short one: page 3 returning 0 items calls
        // f, while a page of 4 still calls g.
        if (scoreEntity.getData().size() <= 0) {
            daysAdapter.f();
        } else {
            daysAdapter.g();
        }

        goodsScores.addAll(scoreEntity.getData());
        daysAdapter.notifyDataSetChanged();

    }

    @Override
    public void showSaleScore(GroupSaleScoreEntity saleScoreEntity) {
        // Uses rankAdapter, which exists only when recordType is 1.
        refreshRecord.setRefreshing(false);
        if (page == 1)
            saleScores.clear();

        // This method adds and notifies before calling f or g, the reverse of the other two show
        // methods.
        saleScores.addAll(saleScoreEntity.getData());
        rankAdapter.notifyDataSetChanged();
        if (saleScoreEntity.getData().size() <= 0) {
            rankAdapter.f();
        } else {
            rankAdapter.g();
        }
    }

    @Override
    public void showScoreDays(GroupScoreDaysEntity scoreDaysEntity) {
        // Uses volumeAdapter, which exists only when recordType is 0.
        refreshRecord.setRefreshing(false);
        //判断当前页是不是第一页
        if (page == 1)
            scoreDays.clear();

        if (scoreDaysEntity.getData().size() <= 0) {
            volumeAdapter.f();
        } else {
            volumeAdapter.g();
        }

        scoreDays.addAll(scoreDaysEntity.getData());
        volumeAdapter.notifyDataSetChanged();
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void e() {
        // Reloads page 1 for the current type with the stored range, without rereading the host
        // activity.
        page = 1;
        switch (recordType) {
            case 0:
                mPresenter.loadGroupScoreDays(groupId, startTime, endTime, page, pageSize);
                break;
            case 1:
                mPresenter.loadGroupSaleScore(groupId, startTime, endTime, page, pageSize);
                break;
            case 2:
                mPresenter.loadGroupGoodsScore(groupId, startTime, endTime, page, pageSize);
                break;
        }
    }

    @Override
    public void hidePageLoading() {
        refreshRecord.setRefreshing(false);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // recordType and groupId come only from these arguments, so the fragment must be created
        // through newInstance.
        Bundle bundle = getArguments();
        recordType = bundle.getInt("type_record");
        groupId = bundle.getString("groupId");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Never true on the first call. After that, a visible call reloads only when the fragment
        // is resumed and the newly read startTime or endTime differs from the old one. For example,
        // endTime going from 3 to 4 reloads page 1, and so does a change in startTime alone.
        if (isVisibleToUser && !ignoreVisibility) {
            int currentStartTime = this.startTime;
            int currentEndTime = this.endTime;
            // The range is reread only while the fragment is resumed; a visible call on a fragment
            // that is not resumed changes nothing.
            if (this.isResumed()) {
                //refresh
                startTime = ((MyGroupRecordActivity) getActivity()).getYear();
                endTime = ((MyGroupRecordActivity) getActivity()).getMonth();
                if (startTime != currentStartTime || endTime != currentEndTime) {
                    page = 1;
                    switch (recordType) {
                        case 0:
                            mPresenter.loadGroupScoreDays(groupId, startTime, endTime, page, pageSize);
                            break;
                        case 1:
                            mPresenter.loadGroupSaleScore(groupId, startTime, endTime, page, pageSize);
                            break;
                        case 2:
                            mPresenter.loadGroupGoodsScore(groupId, startTime, endTime, page, pageSize);
                            break;
                    }
                }
            }
        } else {
            // Reached on every call with isVisibleToUser false as well as on the first call, so
            // any hidden call also arms later visible calls.
            ignoreVisibility = false;
        }
    }
}
