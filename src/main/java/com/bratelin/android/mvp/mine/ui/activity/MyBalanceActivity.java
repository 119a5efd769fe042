/*
 * Balance screen that shows the available balance and profit at the top and a paged list of
 * account-balance records below, both fetched through BalancePresenter. onResume requests the
 * summary and page 1, so both reload whenever the screen returns to the foreground, such as after
 * WithdrawalActivity closes. Load-more advances pageNo, refresh resets it, and
 * showAccountBalanceList replaces rows on page 1 and appends them otherwise. finishRefresh shows a
 * message and reloads page 1. showLoading and hideLoading manage a blocking progress dialog.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.bratelin.android.mvp.mine.ui.adapter.AccountBalanceDetailAdapter;
import com.bratelin.android.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MyBalanceActivity extends BaseActivity<BalancePresenter> implements BaseQuickAdapter.RequestLoadMoreListener, RecyclerRefreshLayout.OnRefreshListener, BalanceContract.BalanceView {
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.refresh_layout)
    RecyclerRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_profit)
    TextView mTvProfit;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_account)
    TextView mTvAccount;
    private AccountBalanceDetailAdapter adapter;
    private List<AccountBalanceListEntity.DataBean> balanceList = new ArrayList<>();
    private int pageNo = 1;
    private int pageSize = 15;
    /**
     * Filter passed to every loadAccountBalanceList call from this screen.
     */
    private int accountType = -1;

    /**
     * Assigned only in showLoading, so it is null until the first call.
     */
    private MaterialDialog loadingDialog;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_balance;
    }


    @Override
    public void onLoadMoreRequested() {
        // Pre-increment: from page 1 this requests page 2, and pageNo is 2 when
        // showAccountBalanceList receives the rows, so they are appended.
        mPresenter.loadAccountBalanceList(accountType, ++pageNo, pageSize);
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
        // The account value is prefixed with a fixed label and currency sign; profit is shown as
        // returned.
        mTvAccount.setText("可用余额：￥" + entity.getAccount());
        mTvProfit.setText(entity.getProfit());
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }


    @Override
    public void showAccountBalanceList(List<AccountBalanceListEntity.DataBean> data, boolean isLastPager) {
        // Page 1 replaces the rows and later pages append. The adapter then gets g() for the last
        // page and f() otherwise.
        if (pageNo == 1) {
            balanceList.clear();
        }
        balanceList.addAll(data);
        if (isLastPager) {
            adapter.g();
        } else {
            adapter.f();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Left empty, since this screen shows no apply list.
     */
    @Override
    public void showApplyList(List<ApplyListEntity.DataBean> data, boolean isLastPager) {

    }


    @Override
    public void setRefreshing(boolean isRefresh) {
        mRefreshLayout.setRefreshing(isRefresh);
    }


    @Override
    public void showLoading() {
        // The dialog cannot be cancelled, so it stays until hideLoading dismisses it. Each call
        // creates a new dialog and overwrites the field.
        loadingDialog = new MaterialDialog.Builder(this).cancelable(false).content("加载中...").progress(true, 100).show();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Only wiring happens here and no request is sent; onResume issues the first loads.
        UiUtils.setupRefreshLayout(this, mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        adapter = new AccountBalanceDetailAdapter(R.layout.list_item_my_balance, balanceList);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
    }


    @Override
    public void hideLoading() {
        // Guards against hideLoading arriving before any showLoading has created a dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onRefresh() {
        // The spinner is hidden at once, not when the response arrives.
        mRefreshLayout.setRefreshing(false);
        pageNo = 1;
        mPresenter.loadAccountBalanceList(accountType, pageNo, pageSize);
    }

    @Override
    public void finishRefresh() {
        // Reloads page 1 after the message so the list reflects the change.
        showMessage("提现成功");
        pageNo = 1;
        mPresenter.loadAccountBalanceList(accountType, pageNo, pageSize);
    }


    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.loadMyBalance();
        // Reset so the response replaces the rows already shown instead of appending to them.
        pageNo = 1;
        mPresenter.loadAccountBalanceList(accountType, pageNo, pageSize);
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        launchActivity(new Intent(this, WithdrawalActivity.class));
    }
}
