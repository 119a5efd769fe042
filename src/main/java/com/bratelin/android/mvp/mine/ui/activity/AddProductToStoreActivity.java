/*
 * Lists goods in one of two modes chosen by the "type" extra, and pages through them with a single
 * page counter. In mode 2 it shows selectable goods, and a tap opens EditProductToStoreActivity
 * for that item. In any other mode it shows member-shop goods, and a tap returns the item's id and
 * title to the caller and closes the screen. Each page is requested from the injected presenter,
 * and showSelectGoods or showMemberShopGoods either appends it to the backing list or replaces the
 * list, then updates the count label. Setup loads nothing; onResume loads page 1 each time the
 * screen becomes visible.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.b_2;
import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.MemberShopGoodsPageListEntity;
import com.bratelin.android.entity.resp.SelectGoodsPageListEntity;
import com.bratelin.android.mvp.mine.contract.GoodsListContract;
import com.bratelin.android.mvp.mine.component.AddProductToStoreComponentImpl;
import com.bratelin.android.mvp.mine.di.AccountModule;
import com.bratelin.android.mvp.mine.presenter.GoodsPresenter;
import com.bratelin.android.mvp.mine.ui.adapter.MemberShopGoodsAdapter;
import com.bratelin.android.mvp.mine.ui.adapter.SelectGoodsAdapter;
import com.bratelin.android.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class AddProductToStoreActivity extends com.jess.arms.base.b<GoodsPresenter> implements b_2.a, b_2.d, RecyclerRefreshLayout.b, GoodsListContract.GoodsListView {
    @BindView(R.id.tv_product_count)
    TextView mTvProductCount;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.refresh_layout)
    RecyclerRefreshLayout mRefreshLayout;

    /**
     * The backing lists are handed to the adapters once and afterwards only cleared and appended,
     * never reassigned, so the list object each adapter was given never changes.
     */
    private List<SelectGoodsPageListEntity.DataBean> selectGoodsList = new ArrayList<>();
    private List<MemberShopGoodsPageListEntity.DataBean> memberGoodsList = new ArrayList<>();
    private SelectGoodsAdapter selectGoodsAdapter;
    private MemberShopGoodsAdapter memberGoodsAdapter;
    /**
     * The page index is 1-based and shared by both modes; it is reset to 1 on each full reload and
     * raised by one for each further page.
     */
    private int pageNo = 1;
    private int pageSize = 15;
    /**
     * The value 2 selects the select-goods mode and any other value selects the member-shop mode;
     * only the adapter that matches this value is ever created.
     */
    private int type;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_add_product_to_store;
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void b() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        // A missing extra defaults to 2, the select-goods mode.
        type = getIntent().getIntExtra("type", 2);

        UiUtils.setupRefreshLayout(this, mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);

        mRvContent.setLayoutManager(new LinearLayoutManager(this));

        if (type == 2) {
            selectGoodsAdapter = new SelectGoodsAdapter(this, R.layout.list_item_add_product_to_store, selectGoodsList);
            mRvContent.setAdapter(selectGoodsAdapter);
            selectGoodsAdapter.a((b_2.a) this);
            selectGoodsAdapter.a((b_2.d) this);
        } else {
            memberGoodsAdapter = new MemberShopGoodsAdapter(this, R.layout.list_item_add_product_to_store, memberGoodsList);
            mRvContent.setAdapter(memberGoodsAdapter);
            memberGoodsAdapter.a((b_2.a) this);
            memberGoodsAdapter.a((b_2.d) this);
        }


    }

    @Override
    public void c() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void d() {
        finish();
    }

    @Override
    public void a(b_2 adapter, View view, int position) {
        // position indexes directly into the list of whichever mode is active.
        if (type == 2) {
            Intent intent = new Intent(AddProductToStoreActivity.this, EditProductToStoreActivity.class);
            intent.putExtra("INTENT_TYPE", 1);
            intent.putExtra("INTENT_ENTITY", selectGoodsList.get(position));
            a(intent);
        } else {
            // The result carries only link_id, the goods id, and link_name, the title, and is
            // returned with RESULT_OK.
            Intent intent1 = new Intent();
            intent1.putExtra("link_id", memberGoodsList.get(position).getGoodsId());
            intent1.putExtra("link_name", memberGoodsList.get(position).getTitle());
            setResult(RESULT_OK, intent1);
            finish();
        }
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        AddProductToStoreComponentImpl.builder()
                .appComponent(appComponent)
                .module(new AccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    /**
     * Restarts at page 1 of the current mode.
     */
    @Override
    public void e() {
        if (type == 2) {
            pageNo = 1;
            mPresenter.loadSelectGoods(pageNo, pageSize);
        } else {
            pageNo = 1;
            mPresenter.loadMemberShopGoods(pageNo, pageSize);
        }
    }

    /**
     * Requests the next page: after a reload to page 1, two calls here ask for page 2 and then
     * page 3, each of pageSize 15 items.
     */
    @Override
    public void a() {
        if (type == 2) {
            pageNo++;
            mPresenter.loadSelectGoods(pageNo, pageSize);
        } else {
            pageNo++;
            mPresenter.loadMemberShopGoods(pageNo, pageSize);
        }
    }

    @Override
    public void showSelectGoods(List<SelectGoodsPageListEntity.DataBean> list, boolean isRefresh, boolean isMoreData, int count) {
        // On refresh the old rows are dropped first, so a reload of page 1 replaces the list;
        // otherwise the new page is appended after the existing rows.
        if (isRefresh)
            selectGoodsList.clear();

        selectGoodsList.addAll(list);

        if (isMoreData)
            selectGoodsAdapter.g();
        else
            selectGoodsAdapter.f();
        selectGoodsAdapter.notifyDataSetChanged();

        // count is the total passed in with the page, not the number of rows loaded so far; for
        // count 42 the label reads 共42件商品.
        mTvProductCount.setText("共" + count + "件商品");

    }


    @Override
    public void showMemberShopGoods(List<MemberShopGoodsPageListEntity.DataBean> list, boolean isRefresh, boolean isMoreData, int count) {
        // The same replace-or-append rule as showSelectGoods, applied to the member-shop list.
        if (isRefresh)
            memberGoodsList.clear();

        memberGoodsList.addAll(list);

        if (isMoreData)
            memberGoodsAdapter.g();
        else
            memberGoodsAdapter.f();
        memberGoodsAdapter.notifyDataSetChanged();

        mTvProductCount.setText("共" + count + "件商品");

    }

    /**
     * Runs on first display and again on each return to this screen, so after editing a product
     * the list restarts from page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (type == 2) {
            pageNo = 1;
            mPresenter.loadSelectGoods(pageNo, pageSize);
        } else {
            pageNo = 1;
            mPresenter.loadMemberShopGoods(pageNo, pageSize);
        }
    }
}
