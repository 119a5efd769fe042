/*
 * Shows the user's rebate value and a paged list of dollar records loaded through DollarPresenter.
 * initData fills the rebate text from the user held by UserManager and requests page 1. Refresh
 * returns to page 1, and load-more requests the next page. showDollarList replaces rows on page 1
 * and appends them otherwise. The loading callbacks drive the refresh layout's spinner, and the
 * click handler asks the presenter to check leader permission.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.MyDollarEntity;
import com.bratelin.android.mvp.mine.contract.DollarContract;
import com.bratelin.android.mvp.mine.component.DaggerDollarComponent;
import com.bratelin.android.mvp.mine.di.MediaModule;
import com.bratelin.android.mvp.mine.presenter.DollarPresenter;
import com.bratelin.android.mvp.mine.ui.adapter.DollarAdapter;
import com.bratelin.android.util.UiUtils;
import com.bratelin.android.util.UserManager;

import java.util.ArrayList;
import java.util.List;

public class MyDollarActivity extends BaseActivity<DollarPresenter> implements BaseQuickAdapter.RequestLoadMoreListener,
        RecyclerRefreshLayout.OnRefreshListener, DollarContract.DollarView {
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.refresh_layout)
    RecyclerRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_dollar)
    TextView mTvDollar;
    private DollarAdapter adapter;
    private List<MyDollarEntity.DataBean> dollarList = new ArrayList<>();
    private int pageNo = 1;
    private int pageSize = 15;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_dollar;
    }


    @Override
    public void onLoadMoreRequested() {
        // Pre-increment: from page 1 this requests page 2, so the response is appended.
        mPresenter.loadDollars(++pageNo, pageSize);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }


    @Override
    public void setupActivityComponent(com.jess.arms.a.a.a appComponent) {
        // Builds the component from the app component and a MediaModule holding this view, then
        // injects this activity.
        DaggerDollarComponent.builder()
                .appComponent(appComponent)
                .mediaModule(new MediaModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }


    @Override
    public void showDollarList(List<MyDollarEntity.DataBean> data) {
        if (pageNo == 1) {
            //下拉刷新
            dollarList.clear();
        }
        dollarList.addAll(data);
        // Unlike the other list screens, this decides from the size of the returned page rather
        // than a last-page flag. With pageSize 15, a response of 15 rows calls g(), and one of 14
        // rows calls f().
        if (pageSize == data.size()) {
            adapter.g();
        } else {
            adapter.f();
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Loading is shown through the pull-to-refresh spinner rather than a dialog.
     */
    @Override
    public void showLoading() {
        mRefreshLayout.setRefreshing(true);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        UiUtils.setupRefreshLayout(this, mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        adapter = new DollarAdapter(R.layout.list_item_my_dollar, dollarList);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        // Read once from the cached user when the screen is set up; onRefresh does not update it.
        mTvDollar.setText(UserManager.getInstance().getUser().getRebate());
        pageNo = 1;
        mPresenter.loadDollars(pageNo, pageSize);
    }


    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Reset so showDollarList clears the old rows before adding the new ones.
        pageNo = 1;
        mPresenter.loadDollars(pageNo, pageSize);
    }

    /**
     * Click handler for the view with this id; it only delegates to the presenter.
     */
    @OnClick(2131624271)
    public void onViewClicked() {
        mPresenter.checkLeaderPermission();
    }
}
