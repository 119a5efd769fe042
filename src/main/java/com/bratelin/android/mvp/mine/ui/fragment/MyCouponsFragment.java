/*
 * Lists the coupons of one type, read from the fragment arguments, in a RecyclerView with
 * pull-to-refresh. a(Bundle) sets up the refresh layout and adapter, then asks the presenter for
 * page 1; e() repeats that request. Each result arrives in showCoupons, which replaces the whole
 * list instead of appending to it.
 */
package com.bratelin.android.mvp.mine.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.base.e;
import com.jess.arms.d.f;
import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.MyCouponsEntity;
import com.bratelin.android.mvp.mine.contract.CouponsContract;
import com.bratelin.android.mvp.mine.di.component.DaggerCouponsComponent;
import com.bratelin.android.mvp.mine.di.LogModule;
import com.bratelin.android.mvp.mine.presenter.CouponPresenter;
import com.bratelin.android.mvp.mine.ui.adapter.CouponAdapter;
import com.bratelin.android.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCouponsFragment extends e<CouponPresenter> implements RecyclerRefreshLayout.b, CouponsContract.CouponsView {
    @BindView(R.id.refresh_layout)
    RecyclerRefreshLayout mRefreshLayout;
    @BindView(R.id.cv_content)
    RecyclerView mCvContent;

    private CouponAdapter adapter;
    private int type;
    private List<MyCouponsEntity.DataBean> dataList = new ArrayList<>();
    /**
     * b() reads this to decide whether to show the refresh indicator.
     */
    private int pageIndex = 1;
    private int pageSize = 15;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments, getArguments() returns null and this throws. Created through
        // newInstance, the TYPE key is present; if it is absent the value defaults to 0.
        this.type = getArguments().getInt("TYPE", 0);
    }

    public static MyCouponsFragment newInstance(int type) {
        MyCouponsFragment fragment = new MyCouponsFragment();
        Bundle b = new Bundle();
        b.putInt("TYPE", type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_coupons, container, false);
    }

    @Override
    public void a(@NonNull Intent intent) {
        f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        UiUtils.setupRefreshLayout(getActivity(), mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        // type goes to both the adapter and every load request, so the two work with the same
        // value.
        adapter = new CouponAdapter(R.layout.list_item_my_coupons, dataList, this.type);
        mCvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mCvContent.setAdapter(adapter);
        pageIndex = 1;
        // The argument order differs from DistributionListFragment: type comes first, then the
        // page index and page size.
        this.mPresenter.loadCoupons(this.type, pageIndex, pageSize);
    }

    @Override
    public void a(@NonNull com.jess.arms.a.a.a appComponent) {
        // Injects this fragment through a component built from the app component and a LogModule
        // that holds this fragment.
        DaggerCouponsComponent
                .builder()
                .appComponent(appComponent)
                .logModule(new LogModule(this))
                .build()
                .injectMyCoupons(this);
    }

    @Override
    public void a(@NonNull String message) {
        f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void showCoupons(List<MyCouponsEntity.DataBean> list, boolean refresh) {
        // Each result replaces the list outright, so a response with fewer items shrinks it.
        dataList.clear();
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
        // After the change is announced, true calls g() on the adapter and false calls f().
        if (refresh) {
            adapter.g();
        } else {
            adapter.f();
        }
    }

    @Override
    public void b() {
        // The indicator appears only while pageIndex is 1.
        if (pageIndex == 1) mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void c() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {
        // Resetting to 1 keeps b() showing the indicator for this reload.
        pageIndex = 1;
        this.mPresenter.loadCoupons(this.type, pageIndex, pageSize);
    }
}
