/*
 * Shows a paged list of group goods that can be sorted by listing time or by sales. It adds
 * pull-to-refresh, load-more, a detail screen on item click and an SKU popup for adding goods to
 * the cart. The paging fields page, pageSize, sortType and sortAscending are shared state: the
 * sort tabs and e reset page to 1, access$2500 advances it, and every request goes through
 * mPresenter.loadGoodsGroup. Results return through showGoodsList, which replaces the list on page
 * 1 and appends otherwise, then picks the load-more state from the page size. The popup dims the
 * window while shown; access$1000 restores it, and access$2300 dismisses the popup and asks the
 * presenter to add to the cart.
 */
package com.bratelin.android.mvp.mygroup.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.GroupGoodsListEntity;
import com.bratelin.android.mvp.clound.ui.activity.CloundGoodsDetailActivity;
import com.bratelin.android.mvp.clound.ui.popup.SkuSelectPopup;
import com.bratelin.android.mvp.mygroup.contract.GroupGoodsContract;
import com.bratelin.android.mvp.mygroup.component.MyGroupShopComponent;
import com.bratelin.android.mvp.mygroup.di.ProfileBindings;
import com.bratelin.android.mvp.mygroup.presenter2.GoodsCartPresenter;
import com.bratelin.android.mvp.mygroup.ui.adapter.GroupGoodsListAdapter;
import com.bratelin.android.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MyGroupShopFragment extends com.jess.arms.base.e<GoodsCartPresenter> implements RecyclerRefreshLayout.b, GroupGoodsContract.View2 {

    @BindView(R.id.tv_shop_infleter_new)
    TextView tvShopInfleterNew;
    @BindView(R.id.tv_shop_infleter_hot)
    TextView tvShopInfleterHot;
    @BindView(R.id.rv_shop_list)
    RecyclerView rvShopList;
    @BindView(R.id.refresh_shop_list)
    RecyclerRefreshLayout refreshShopList;
    /**
     * Lets hideLoading dismiss the dialog built by showLoading; it stays null until showLoading
     * first runs.
     */
    private MaterialDialog loadingDialog;

    /**
     * The list handed to the adapter. Item clicks, cart clicks and access$2300 all index into it
     * by adapter position, and showGoodsList edits it before notifyDataSetChanged.
     */
    List<GroupGoodsListEntity.DataBean> goods = new ArrayList<>();
    private GroupGoodsListAdapter shopAdapter;
    int sortType = 0;   //排序方式，0：按上架时间排序，1：按销量排序
    boolean sortAscending = true;   //是否是升序
    /**
     * 1-based page number sent with every load; showGoodsList treats page 1 as a fresh list.
     */
    int page = 1;
    /**
     * Also serves as the last-page test: a response with fewer than 10 items is treated as the end
     * of paging.
     */
    int pageSize = 10;
    @BindView(R.id.layout_main)
    View mRootView;
    /**
     * The latest SKU popup; showGoodsPopup sets it and access$1000 clears it to null.
     */
    SkuSelectPopup goodsPopup;
    /**
     * The last response received, stored by showGoodsList.
     */
    GroupGoodsListEntity goodsList;

    public static MyGroupShopFragment newInstance() {
        MyGroupShopFragment fragment = new MyGroupShopFragment();
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_group_shop, container, false);
        return view;
    }

    @Override
    public void showPageLoading() {
        refreshShopList.setRefreshing(true);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        UiUtils.setupRefreshLayout(getActivity(), refreshShopList);
        refreshShopList.setOnRefreshListener(this);
        shopAdapter = new GroupGoodsListAdapter(R.layout.item_group_shop, goods);
        rvShopList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvShopList.setAdapter(shopAdapter);
        shopAdapter.a(new BaseQuickAdapter.b() {
            @Override
            public void b(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped item with its goodsId and a type extra of
                // 1; position indexes goods directly.
                Intent i = new Intent(getActivity(), CloundGoodsDetailActivity.class);
                i.putExtra("goodsId", goods.get(position).getGoodsId());
                i.putExtra("type", 1);
                MyGroupShopFragment.this.a(i);
            }
        });
        shopAdapter.setListener(new GroupGoodsListAdapter.GoodsCartClickListener() {
            @Override
            public void onCartClick(int position) {
                showGoodsPopup(position);
            }
        });
        shopAdapter.b(true);
        // Load-more requests go through MyGroupShopRefreshListener, bound to rvShopList.
        shopAdapter.setOnLoadMoreListener(MyGroupShopRefreshListener.create(this), rvShopList);
        // The first load asks for page 1 with the default sort, sortType 0 and ascending.
        mPresenter.loadGoodsGroup(page, pageSize, sortType, sortAscending);
    }

    private void showGoodsPopup(int position) {
        // Each cart click builds a new popup from the goods entry at that position. Its dismiss
        // and purchase listeners are attached before it is shown, and the purchase listener
        // captures the position.
        goodsPopup = new SkuSelectPopup(getActivity(), goods.get(position));
        goodsPopup.setOnDismissListener(MyGroupShopDismissListener.create(this));
        goodsPopup.setPurchaseListener(MyGroupShopItemListener.create(this, position));
        if (goodsPopup.isShowing()) {
            goodsPopup.dismiss();
        } else {
            goodsPopup.showAtBottom(mRootView);
            // Dims the whole activity window to 0.7 alpha while the popup is up; access$1000 sets
            // it back to 1.0.
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 0.7f;
            getActivity().getWindow().setAttributes(lp);
        }
    }

    // Undoes the window dimming once the popup is closed
    static void access$1000(MyGroupShopFragment fragment) {
        WindowManager.LayoutParams lp = fragment.getActivity().getWindow().getAttributes();
        lp.alpha = 1.0f;
        fragment.getActivity().getWindow().setAttributes(lp);
        fragment.goodsPopup = null;
    }

    static void access$2300(MyGroupShopFragment fragment, int position, String sku, int count) {
        // Dismisses the popup first, then asks the presenter to add count units of the chosen sku
        // for the goods at position. For example, position 2 with count 3 adds 3 of goods.get(2)'s
        // goods id.
        fragment.goodsPopup.dismiss();
        fragment.mPresenter.addToCart(sku, fragment.goods.get(position).getGoodsId(), count);
    }

    // Loads the next page
    static void access$2500(MyGroupShopFragment fragment) {
        // Increments before loading so the request asks for the next page: after page 1 it sends
        // page 2 with the same pageSize, sortType and sortAscending. Because page is no longer 1,
        // showGoodsList appends instead of clearing.
        fragment.page++;
        fragment.mPresenter.loadGoodsGroup(fragment.page, fragment.pageSize, fragment.sortType, fragment.sortAscending);
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        // Builds the component from the app component plus a ProfileBindings around this fragment,
        // then injects into this fragment.
        MyGroupShopComponent
                .builder()
                .appComponent(appComponent)
                .profileBindings(new ProfileBindings(this))
                .build()
                .inject(this);
    }

    @Override
    public void showGoodsList(GroupGoodsListEntity listEntity) {
        this.goodsList = listEntity;
        //判断当前页是不是第一页
        if (page == 1)
            goods.clear();

        // On page 1 the old items were just cleared, so a refresh or re-sort replaces the content;
        // later pages add to the end.
        goods.addAll(listEntity.getData());
        shopAdapter.notifyDataSetChanged();

        // With pageSize 10, a page of 7 items calls f and a page of 10 calls g. A last page of
        // exactly 10 items therefore leaves g in effect until a later page comes back short.
        if (listEntity.getData().size() < pageSize) {
            //如果当前页的条数小于一页的请求条数， 说明已经到了最后一页
            shopAdapter.f();
        } else {
            // 设置正在加载更多
            shopAdapter.g();
        }
    }

    @Override
    public void showGoodsCount(Integer count) {
        // Posts the count to EventBus under the tag "bind_group_cart_num"; only subscribers
        // registered for that tag receive it.
        EventBus.getDefault().post(count, "bind_group_cart_num");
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
    public void showLoading() {
        // A modal, indeterminate progress dialog that the user cannot cancel, so it stays up until
        // hideLoading dismisses it.
        loadingDialog = new MaterialDialog.Builder(getActivity())
                .progress(true, 100)
                .cancelable(false)
                .title("提示")
                .content("请稍等...")
                .show();
    }

    @Override
    public void hideLoading() {
        // Guards against hideLoading arriving before any showLoading has created a dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {
        // Resetting page to 1 makes showGoodsList clear the list before adding the reloaded items;
        // the current sort is kept.
        page = 1;
        mPresenter.loadGoodsGroup(page, pageSize, sortType, sortAscending);
    }

    @Override
    public void hidePageLoading() {
        refreshShopList.setRefreshing(false);
    }

    @OnClick({R.id.tv_shop_infleter_new, R.id.tv_shop_infleter_hot})
    public void onViewClicked(View view) {
        // Handles both sort tabs that the view binding routes here; any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_shop_infleter_new:
                sortByNew();
                break;
            case R.id.tv_shop_infleter_hot:
                sortByHot();
                break;
        }
    }

    private void sortByNew() {
        // page resets to 1 so the response replaces the list. The selected tab gets color_gray_9
        // and the other gets color_gray_6.
        sortType = 0;
        page = 1;
        tvShopInfleterNew.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_gray_9));
        tvShopInfleterHot.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_gray_6));
        mPresenter.loadGoodsGroup(page, pageSize, sortType, sortAscending);
    }

    private void sortByHot() {
        // Mirrors sortByNew with sortType 1 and the two tab colors swapped.
        sortType = 1;
        page = 1;
        tvShopInfleterHot.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_gray_9));
        tvShopInfleterNew.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_gray_6));
        mPresenter.loadGoodsGroup(page, pageSize, sortType, sortAscending);
    }
}
