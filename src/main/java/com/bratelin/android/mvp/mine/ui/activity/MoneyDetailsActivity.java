/*
 * Shows one of two paged lists on one screen, chosen by the "INTENT_TYPE" extra. Type 12 lists
 * apply records through ApplyListAdapter, and any other value lists account-balance records
 * through AccountBalanceAdapter. initData picks the branch, binds the matching adapter and
 * requests page 1. Pull-to-refresh resets pageNo to 1, and load-more bumps it before asking the
 * presenter for the next page. The presenter answers through showApplyList or
 * showAccountBalanceList, which read the shared pageNo to decide whether to replace or append
 * rows. Tapping a row opens BillDetailsActivity with that row's entity and the type.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.b_2;
import com.jess.arms.base.BaseActivity;
import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.AccountBalanceListEntity;
import com.bratelin.android.entity.resp.ApplyListEntity;
import com.bratelin.android.entity.resp.MyBalanceEntity;
import com.bratelin.android.mvp.mine.contract.BalanceContract;
import com.bratelin.android.mvp.mine.component.DaggerBalanceComponent;
import com.bratelin.android.mvp.mine.di.KeyModule;
import com.bratelin.android.mvp.mine.presenter.BalancePresenter;
import com.bratelin.android.mvp.mine.ui.adapter.AccountBalanceAdapter;
import com.bratelin.android.mvp.mine.ui.adapter.ApplyListAdapter;
import com.bratelin.android.util.UiUtils;
import com.bratelin.android.widget.TooBarLayout;

import java.util.ArrayList;
import java.util.List;

public class MoneyDetailsActivity extends BaseActivity<BalancePresenter> implements BaseQuickAdapter.RequestLoadMoreListener, RecyclerRefreshLayout.OnRefreshListener, BalanceContract.BalanceView {

    /**
     * Backing lists handed to the adapters. The adapters read these same instances, so rows are
     * changed in place and the lists are never reassigned.
     */
    List<ApplyListEntity.DataBean> applyList = new ArrayList<>();
    List<AccountBalanceListEntity.DataBean> balanceList = new ArrayList<>();
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.refresh_layout)
    RecyclerRefreshLayout mRefreshLayout;
    @BindView(R.id.tbl_title)
    TooBarLayout mTitle;
    /**
     * Set once from the intent in initData. Every branch tests only for 12, so 11 and any other
     * value take the balance path.
     */
    int type; //11:充值明细  12:提现明细
    private ApplyListAdapter adapter;
    private AccountBalanceAdapter balanceAdapter;
    /**
     * Page currently loaded. At 1 the list is rebuilt from scratch; higher values mean pages are
     * being appended.
     */
    private int pageNo = 1;
    private int pageSize = 15;
    /**
     * Filter passed unchanged to every loadAccountBalanceList call from this screen.
     */
    private int balanceType = 0;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_money_details;
    }


    @Override
    public void onLoadMoreRequested() {
        // Pre-increment makes the request ask for the page after the last one shown: from pageNo 1
        // it requests page 2, and pageNo is already 2 when the response arrives. Only the adapter
        // built for this type has this listener, so the branch matches the list on screen.
        if (type == 12) {
            mPresenter.loadApplyList(++pageNo, pageSize);
        } else {
            mPresenter.loadAccountBalanceList(balanceType, ++pageNo, pageSize);
        }

    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }


    @Override
    public void setupActivityComponent(com.jess.arms.a.a.a appComponent) {
        DaggerBalanceComponent.builder()
                .appComponent(appComponent)
                .keyModule(new KeyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMyBalance(MyBalanceEntity entity) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }


    @Override
    public void showAccountBalanceList(List<AccountBalanceListEntity.DataBean> data, boolean isLastPager) {
        // Page 1 replaces the list (first load or refresh), and any later page appends. For
        // example, two responses of 15 rows at pages 1 and 2 leave 30 rows.
        if (pageNo == 1) {
            balanceList.clear();
        }
        balanceList.addAll(data);
        // The adapter is told whether this was the last page: g() is called for the last page and
        // f() otherwise, before the redraw.
        if (isLastPager) {
            balanceAdapter.g();
        } else {
            balanceAdapter.f();
        }
        balanceAdapter.notifyDataSetChanged();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        mRefreshLayout.setRefreshing(isRefresh);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra defaults to 11, which takes the balance-list branch.
        type = getIntent().getIntExtra("INTENT_TYPE", 11);
        UiUtils.setupRefreshLayout(this, mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        if (type == 12) {
            mTitle.setTvTitleText("提现明细");
            // Only the adapter for the chosen type is created; the other adapter field stays null
            // for the life of this screen.
            adapter = new ApplyListAdapter(MoneyDetailsActivity.this, R.layout.list_item_money_details, applyList);
            mRvContent.setLayoutManager(new LinearLayoutManager(this));
            mRvContent.setAdapter(adapter);
            adapter.setOnLoadMoreListener(this);
            adapter.setOnItemClickListener(MoneyDetailsItemClickListener.create(this));
            // Reset before the first request so showApplyList treats the response as page 1 and
            // clears the list.
            pageNo = 1;
            mPresenter.loadApplyList(pageNo, pageSize);
        } else {
            mTitle.setTvTitleText("充值明细");
            balanceAdapter = new AccountBalanceAdapter(MoneyDetailsActivity.this, R.layout.list_item_money_details, balanceList);
            mRvContent.setLayoutManager(new LinearLayoutManager(this));
            mRvContent.setAdapter(balanceAdapter);
            balanceAdapter.setOnLoadMoreListener(this);
            balanceAdapter.setOnItemClickListener(MoneyDetailsItemChildClickListener.create(this));
            pageNo = 1;
            mPresenter.loadAccountBalanceList(balanceType, pageNo, pageSize);
        }
    }

    /**
     * Opens bill details for a row of the apply list. Position indexes applyList, so it fits only
     * the type 12 list.
     */
    void onItemClick(b_2 baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(this, BillDetailsActivity.class);
                intent.putExtra("entity", applyList.get(position));
                intent.putExtra("type", type);
                launchActivity(intent);
    }

    /**
     * Opens bill details like onItemClick, but indexes balanceList, matching the list shown for
     * types other than 12.
     */
    void onItemChildClick(b_2 baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(this, BillDetailsActivity.class);
                intent.putExtra("entity", balanceList.get(position));
                intent.putExtra("type", type);
                launchActivity(intent);
    }


    @Override
    public void showApplyList(List<ApplyListEntity.DataBean> data, boolean isLastPager) {
        // Same replace-or-append rule as the balance list, keyed on pageNo.
        if (pageNo == 1) {
            applyList.clear();
        }
        applyList.addAll(data);
        if (isLastPager) {
            adapter.g();
        } else {
            adapter.f();
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void hideLoading() {

    }


    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void onRefresh() {
        // Both branches reset to page 1 so the response clears the current rows instead of
        // appending to them.
        if (type == 12) {
            pageNo = 1;
            mPresenter.loadApplyList(pageNo, pageSize);
        } else {
            pageNo = 1;
            mPresenter.loadAccountBalanceList(balanceType, pageNo, pageSize);
        }
    }

    @Override
    public void finishRefresh() {

    }
}
