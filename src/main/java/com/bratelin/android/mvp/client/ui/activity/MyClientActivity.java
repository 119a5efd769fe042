/*
 * Lists the user's customers under a count header and opens a customer's details on tap. The list
 * is requested from CustomerListPresenter on every resume and every pull-to-refresh.
 * showCustomerList copies the result into the list the adapter was built over.
 * MyClientItemClickListener reads that same list by adapter position, so the list and the adapter
 * must stay in step.
 */
package com.bratelin.android.mvp.client.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.MyCustomerListEntity;
import com.bratelin.android.mvp.client.contract.CustomerListContract;
import com.bratelin.android.mvp.client.customer.CustomerListPresenter;
import com.bratelin.android.mvp.client.ui.adapter.CustomerAdapter;
import com.bratelin.android.mvp.component.DaggerMyClientComponent;
import com.bratelin.android.mvp.di.provider.CustomerListModule;
import com.bratelin.android.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MyClientActivity extends BaseActivity<CustomerListPresenter> implements RecyclerRefreshLayout.OnRefreshListener, CustomerListContract.CustomerListView {
    @BindView(R.id.rv_content) RecyclerView mRvContent;
    @BindView(R.id.refresh_layout) RecyclerRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_client_count) TextView mTvClientCount;

    private CustomerAdapter customerAdapter;
    /**
     * Package-private so MyClientItemClickListener can read it. The adapter is built on this same
     * instance, so it is refilled in place and never replaced.
     */
    List<MyCustomerListEntity> customers = new ArrayList<>();
    private int pageIndex = 1;
    private int pageSize = 15;

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_my_client;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.a.a.a appComponent) {
        DaggerMyClientComponent.builder()
                .appComponent(appComponent)
                .myClientModule(new CustomerListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showCustomerList(List<MyCustomerListEntity> customers) {
        // The count comes from the incoming list, e.g. 12 entries show 12位客户.
        mTvClientCount.setText(customers.size()+"位客户");
        this.customers.clear();
        // Clear then addAll keeps the adapter's instance, so notifyDataSetChanged draws the new
        // entries and tap positions match them.
        this.customers.addAll(customers);
        customerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void showLoading() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void initData(Bundle bundle) {
        UiUtils.setupRefreshLayout(this,mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        customerAdapter = new CustomerAdapter(this, R.layout.list_item_my_client, customers);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.setAdapter(customerAdapter);
        // Taps go to MyClientItemClickListener, which opens ClientDetailsActivity for the tapped
        // customer.
        customerAdapter.setOnItemClickListener(MyClientItemClickListener.create(this));
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onRefresh() {
        // The request takes no arguments, so each refresh reloads the whole list the presenter
        // returns.
        mPresenter.requestCustomerList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting again on resume refreshes the list after returning from the details or note
        // screens.
        mPresenter.requestCustomerList();
    }
}
