/*
 * Shows one customer's profile and order history, and lets the user go on to write a note for that
 * customer. On every resume and on every pull-to-refresh it asks the presenter for the customer
 * and for the orders, using the two ids carried by the intent that opened it. The view callbacks
 * showCustomer and showOrders fill the screen, and showLoading and hideLoading drive the refresh
 * spinner. initData must run before any orders arrive, because it creates the adapter that
 * showOrders notifies. The customer last shown is kept so the remark button can pass it to
 * EditClientActivity.
 */
package com.bratelin.android.mvp.client.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.Preconditions;
import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.MyCustomerListEntity;
import com.bratelin.android.entity.resp.OrderFromMemberIdEntity;
import com.bratelin.android.mvp.client.contract.CustomerContract;
import com.bratelin.android.mvp.client.customer.CustomerPresenter;
import com.bratelin.android.mvp.client.ui.adapter.ClientOrderAdapter;
import com.bratelin.android.mvp.component.DaggerClientDetailsComponent;
import com.bratelin.android.mvp.di.provider.CustomerModule;
import com.bratelin.android.util.UiUtils;
import com.bratelin.android.widget.TooBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ClientDetailsActivity extends BaseActivity<CustomerPresenter> implements RecyclerRefreshLayout.OnRefreshListener, CustomerContract.CustomerView {
    private ClientOrderAdapter orderAdapter;
    @BindView(R.id.tbl_title) TooBarLayout mTblTitle;
    @BindView(R.id.iv_picture) ImageView mIvPicture;
    @BindView(R.id.rv_content) RecyclerView mRvContent;
    @BindView(R.id.refresh_layout) RecyclerRefreshLayout mRefreshLayout;
    @BindView(R.id.btn_remark) RelativeLayout mBtnRemark;

    @BindView(R.id.tv_name) TextView mTvName;
    @BindView(R.id.tv_phone) TextView mTvPhone;
    @BindView(R.id.tv_consumeAmonut) TextView mTvConsumeAmonut;

    /**
     * Null until showCustomer first runs, and onViewClicked does nothing while it is null.
     */
    private MyCustomerListEntity customer;
    /**
     * This is the same list instance handed to the adapter in initData, so showOrders refills it
     * in place instead of replacing it.
     */
    private List<OrderFromMemberIdEntity> orders = new ArrayList<>();

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_client_details;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.a.a.a appComponent) {
        DaggerClientDetailsComponent.builder()
                .appComponent(appComponent)
                .clientDetailsModule(new CustomerModule(this))
                .build().inject(this);
    }

    @Override
    public void showCustomer(MyCustomerListEntity customer) {
        // The avatar URL is ApiConfig.baseUrl joined directly with the avatar path. The image is
        // circle-cropped, shows the loading image until it arrives and shows the failure image on
        // error.
        UiUtils.obtainAppComponent(this).imageLoader().loadImage(this,GlideImageConfig.builder().url(ApiConfig.baseUrl + customer.getAvatar()).imageView(mIvPicture).transformation(new CircleCrop()).placeholder(R.mipmap.loading).errorPic(R.mipmap.loading_fail).build());
        mTblTitle.setTvTitleText(customer.getName());
        // The name row shows the customer's note, while the title bar carries the name.
        mTvName.setText(customer.getNote());
        mTvPhone.setText(customer.getMobile());
        // The amount follows a fixed label and currency sign, e.g. 120.5 shows as 共消费￥120.5.
        mTvConsumeAmonut.setText("共消费￥"+customer.getConsumeAmonut());

        // Stored only after the views are filled, so the remark button works only for a customer
        // already on screen.
        this.customer = customer;
    }

    @Override
    public void showOrders(List<OrderFromMemberIdEntity> orders) {
        // Clear then addAll keeps the adapter's list instance. With 5 old orders and 2 new ones,
        // the list ends with exactly the 2 new ones.
        this.orders.clear();
        this.orders.addAll(orders);
        orderAdapter.notifyDataSetChanged();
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
    public void initData(Bundle bundle) {
        UiUtils.setupRefreshLayout(this,mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        // The adapter is built over the orders field itself, so showOrders needs this line to have
        // run first.
        orderAdapter = new ClientOrderAdapter(this, R.layout.list_item_client_details,orders);

        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.setAdapter(orderAdapter);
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
        // The customer is looked up by the MemberShopMemberID extra and the orders by the
        // INTENT_ID extra, both put there by MyClientItemClickListener.
        mPresenter.requestCustomer(getIntent().getStringExtra("MemberShopMemberID"));
        mPresenter.requestOrders(getIntent().getStringExtra("INTENT_ID"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-requesting on each resume reloads the customer and the orders whenever the screen
        // comes back to the front.
        mPresenter.requestCustomer(getIntent().getStringExtra("MemberShopMemberID"));
        mPresenter.requestOrders(getIntent().getStringExtra("INTENT_ID"));
    }

    @OnClick(R.id.btn_remark)
    public void onViewClicked() {
        // Ignored until a customer has been shown, since the editor needs the entity.
        if (customer != null){
            Intent intent = new Intent(this,EditClientActivity.class);
            // The entity travels under the key "entity", which EditClientActivity.initData reads
            // back with getSerializableExtra.
            intent.putExtra("entity",customer);
            launchActivity(intent);
            // This screen finishes right after starting the editor, so it is not left on the back
            // stack behind it.
            finish();
        }
    }
}
