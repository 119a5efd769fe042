/*
 * Hosts the order list as five tabs in a ViewPager, with one OrderGroupFragment per tab, and
 * titles the screen from the "ORDER_TYPE" extra. It opens on the tab given by "INTENT_CODE_STATE".
 * On every resume after the first, it posts an "order_refresh" event over EventBus so that
 * listeners can reload. The search icon opens OrderSearchActivity with the same order type. Most
 * view-contract callbacks are left empty.
 */
package com.bratelin.android.mvp.order.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelin.android.R;
import com.bratelin.android.entity.resp.DistributorPageListEntity;
import com.bratelin.android.entity.resp.PaySignEntity;
import com.bratelin.android.mvp.order.contract.DistributorContract;
import com.bratelin.android.mvp.order.component.DaggerOrderGroupComponent;
import com.bratelin.android.mvp.order.di.factory.OrderExportModule;
import com.bratelin.android.mvp.order.presentation.OrderManagePresenter;
import com.bratelin.android.mvp.order.ui.adapter.OrderGroupPagerAdapter;
import com.bratelin.android.mvp.order.ui.fragment.OrderGroupFragment;
import com.bratelin.android.widget.TooBarLayout;

import org.simple.eventbus.EventBus;

public class OrderGroupActivity extends com.jess.arms.base.b<OrderManagePresenter> implements DistributorContract.View2 {

    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.tbl_title)
    TooBarLayout mTblTitle;
    @BindView(R.id.tl_layout)
    TabLayout mTlLayout;
    @BindView(R.id.vp_pager)
    ViewPager mVpPager;

    private OrderGroupPagerAdapter pagerAdapter;
    /**
     * 0 gives the own-orders title; any other value gives the distribution title and is passed on
     * to each fragment and to search.
     */
    private int orderType = 0;
    /**
     * Tab index from 0 to 4; it is passed to setCurrentItem without a range check.
     */
    private int initialPage = 0;
    private String[] tabTitles = {"全部", "待付款", "待发货", "已发货", "交易完成"};
    /**
     * Sized from tabTitles, so adding a title adds a fragment slot, and the two arrays stay the
     * same length.
     */
    private OrderGroupFragment[] fragments = new OrderGroupFragment[tabTitles.length];
    /**
     * Lets onResume skip the first call, which follows the setup done in b(Bundle).
     */
    private boolean firstResume  = true;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_order_group;
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        DaggerOrderGroupComponent
                .builder()
                .setAppComponent(appComponent)
                .setGroupModule(new OrderExportModule(OrderGroupActivity.this))
                .build()
                .inject(OrderGroupActivity.this);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        // Both extras default to 0: the own-orders title and the first tab.
        orderType = getIntent().getIntExtra("ORDER_TYPE", 0);
        initialPage = getIntent().getIntExtra("INTENT_CODE_STATE", 0);
        if (orderType == 0) {
            mTblTitle.setTvTitleText("我的订单");
        } else {
            mTblTitle.setTvTitleText("分销订单");
        }
        for (int i = 0; i < tabTitles.length; i++) {
            // Each fragment gets its tab index minus one, so the first tab gets -1, the second tab
            // 0 and the last tab 3.
            fragments[i] = OrderGroupFragment.newInstance(orderType, i-1);
        }
        pagerAdapter = new OrderGroupPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mVpPager.setAdapter(pagerAdapter);
        // A limit of 5 is at least the four neighbours of any tab, so all five fragments stay
        // alive while the user swipes.
        mVpPager.setOffscreenPageLimit(5);
        // Tab labels come from the adapter's titles, so the adapter must be set before this call.
        mTlLayout.setupWithViewPager(mVpPager);
        // Called after the tabs are linked, so the tab strip shows the same page.
        mVpPager.setCurrentItem(initialPage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Fragment item = pagerAdapter.getItem(mVpPager.getCurrentItem());
        // Refreshes only on returns to the screen, for example after a detail or search screen
        // closes; the first resume just clears the flag.
        if (item != null && !firstResume) {
            EventBus.getDefault().post(true, "order_refresh");
        } else {
            firstResume = false;
        }
    }

    @Override
    public void showDistributorPage(DistributorPageListEntity entity) {

    }

    @Override
    public void showPaySign(PaySignEntity entity) {

    }


    @Override
    public void showEmptyState() {

    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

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

    @Override
    public void showPageCount(int pageCount, int pageIndex) {

    }

    @Override
    public void setRefreshing(boolean adapterEnabled) {

    }

    @OnClick(R.id.iv_search)
    public void onViewClicked() {
        Intent intent = new Intent(OrderGroupActivity.this, OrderSearchActivity.class);
        // The order type goes under the "type" key, which OrderSearchActivity reads to choose its
        // layout and query.
        intent.putExtra("type", orderType);
        a(intent);
    }
}
