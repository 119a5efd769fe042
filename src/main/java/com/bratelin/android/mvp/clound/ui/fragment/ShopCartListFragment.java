/*
 * Shows one shopping cart page, chosen by the page_type argument. Type 0 loads with
 * loadShopCarList and changes quantities with addShopCarItem; any other type uses
 * reloadShopCarList and updateShopCarItem. Row listener classes in this package call deleteItem
 * and changeItemQuantity, and they read and write the shared items list, totals, adapter and text
 * views directly. Loading runs when the page becomes visible, on resume and in e();
 * showShopCarList replaces the rows and zeroes the totals, selection taps and the SELECT_ALL event
 * rebuild them, and showCount removes a deleted row. The settle button collects the ids of
 * selected rows and opens ConfirmOrderActivity with them.
 */
package com.bratelin.android.mvp.clound.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.ShopCarListEntity;
import com.bratelin.android.mvp.clound.contract.ShopCartContract;
import com.bratelin.android.mvp.clound.component.DaggerShopCartListComponent;
import com.bratelin.android.mvp.clound.di.factory.ProductModule;
import com.bratelin.android.mvp.clound.presenter.ShopCarPresenter;
import com.bratelin.android.mvp.clound.ui.activity.ConfirmOrderActivity;
import com.bratelin.android.mvp.clound.ui.adapter.ShopCarListAdapter;
import com.bratelin.android.util.UiUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ShopCartListFragment extends com.jess.arms.base.e<ShopCarPresenter> implements RecyclerRefreshLayout.b, ShopCartContract.View2 {

    ShopCarListAdapter adapter;
    /**
     * These hold the sum of price × qty and the sum of qty over selected rows. Every path that
     * changes a selection or removes a row adjusts them, while showShopCarList and AllSelect
     * restart them from 0.
     */
    double totalPrice;
    int totalCount;
    /**
     * The adapter is built over this same list object, so it is cleared and refilled in place;
     * assigning a new list would not reach the adapter.
     */
    List<ShopCarListEntity.ItemsBean> items = new ArrayList<>();
    /**
     * 0 selects the load and add calls; any other value selects the reload and update calls.
     */
    int pageType;
    /**
     * Formats with two decimal places and at least one integer digit: 3.5 prints 3.50, and 0.456
     * prints 0.46.
     */
    DecimalFormat priceFormat = new DecimalFormat("#0.00");
    private ShopCarListEntity shopCartEntity;
    private MaterialDialog loadingDialog;


    @BindView(R.id.shopcar_list)
    RecyclerView shopcarList;
    @BindView(R.id.shopcar_refresh)
    RecyclerRefreshLayout shopcarRefresh;
    @BindView(R.id.tv_shopcar_price)
    TextView tvShopcarPrice;
    @BindView(R.id.tv_btn_settle)
    TextView tvBtnSettle;


    /**
     * onAttach reads page_type from this bundle.
     */
    public static ShopCartListFragment newInstance(int pageType) {
        ShopCartListFragment fg = new ShopCartListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page_type", pageType);
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_cart_list, container, false);
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        DaggerShopCartListComponent
                .builder()
                .appComponent(appComponent)
                .productModule(new ProductModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        UiUtils.setupRefreshLayout(getActivity(), shopcarRefresh);
        shopcarRefresh.setOnRefreshListener(this);
        //初始化适配器
        adapter = new ShopCarListAdapter(R.layout.item_shopcar, items);

        //初始化RecyclerView
        LinearLayoutManager pictureLayoutManager = new LinearLayoutManager(getActivity());
        shopcarList.setLayoutManager(pictureLayoutManager);
        shopcarList.setAdapter(adapter);
        // A row tap deletes, a quantity change goes to the presenter, and a child tap toggles
        // selection; each handler is a small class holding this fragment.
        adapter.a(ShopCartItemClickListener.create(this));
        adapter.setListener(ShopCartAdapterCallback.create(this));
        adapter.a(ShopCartItemChildClickListener.create(this));


    }

    @Override
    public void e() {
        // Uses the same page-type choice as setUserVisibleHint.
        if (pageType == 0) {
            mPresenter.loadShopCarList();
        } else {
            mPresenter.reloadShopCarList();
        }
    }

    //删除指定位置的商品
    void deleteItem(int position) {
        // position must be a valid index into items, or get throws IndexOutOfBoundsException.
        mPresenter.deleteShopCarItem(items.get(position).getId(), position);
    }

    //修改商品数量,按页面类型调用不同接口
    void changeItemQuantity(String id, String spec, String productId, int count) {
        if (pageType == 0) {
            mPresenter.addShopCarItem(pageType, id, spec, productId, count);
        } else {
            mPresenter.updateShopCarItem(pageType, id, spec, productId, count);
        }
    }



    @Override
    public void showShopCarList(ShopCarListEntity shopCarListEntity) {
        this.shopCartEntity = shopCarListEntity;
        // A new list starts the totals at 0; they grow again only through selection taps or
        // SELECT_ALL.
        totalPrice = 0;
        totalCount = 0;
        // Clears and refills the list the adapter holds, keeping the same object.
        items.clear();
        items.addAll(shopCarListEntity.getItems());
        adapter.notifyDataSetChanged();
        tvShopcarPrice.setText(String.valueOf("￥" + totalPrice));
        tvBtnSettle.setText("结算(" + totalCount + ")");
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
    public void d() {

    }

    @Override
    public void b() {
        // The dialog cannot be cancelled, so it stays until c() dismisses it.
        loadingDialog = new MaterialDialog.Builder(getActivity())
                .cancelable(false)
                .progress(true, 100)
                .title("提示")
                .content("请稍等...")
                .show();
    }

    @Override
    public void hideLoading() {
        shopcarRefresh.setRefreshing(true);
    }

    @Override
    public void c() {
        // loadingDialog is null until b() has run once.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void closeView() {
        shopcarRefresh.setRefreshing(false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        pageType = getArguments().getInt("page_type");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-runs the hint logic with the stored value, so a visible page reloads each time it
        // resumes.
        setUserVisibleHint(getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // mPresenter can still be null this early. The load is then skipped and left to onResume.
            if (mPresenter != null) {
                if (pageType == 0) {
                    mPresenter.loadShopCarList();
                } else {
                    mPresenter.reloadShopCarList();
                }
            }

        }
    }

    /**
     * Subscribes on the event bus tag SELECT_ALL. Values 0 and 1 mark every row selected and sum
     * all rows into the totals; any other value leaves the flags unchanged and the totals at 0.
     * For example, rows of 10.00×1 and 2.50×4 give ￥20.00 and 结算(5).
     */
    @Subscriber(tag = "SELECT_ALL")
    public void AllSelect(int select) {
        // The totals restart at 0 before summing, so repeated events do not count rows twice.
        totalPrice = 0;
        totalCount = 0;
        switch (select) {
            case 0: //全选
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setSelect(true);
                    totalPrice += items.get(i).getPrice() * items.get(i).getQty();
                    totalCount += items.get(i).getQty();
                }
                break;
            case 1:
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setSelect(true);
                    totalPrice += items.get(i).getPrice() * items.get(i).getQty();
                    totalCount += items.get(i).getQty();
                }
                break;
        }

        adapter.notifyDataSetChanged();
        tvShopcarPrice.setText("￥" + priceFormat.format(totalPrice));
        tvBtnSettle.setText("结算(" + totalCount + ")");
    }

    @Override
    public void showCount(int position) {
        // Removes the row locally; a selected row's price times qty leaves the totals with it.
        if (items.get(position).isSelect()) {
            totalPrice -= items.get(position).getPrice() * items.get(position).getQty();
            totalCount -= items.get(position).getQty();
        }
        // Removing a row shifts later rows down one index, so the totals were read from this
        // position first.
        items.remove(position);
        adapter.notifyDataSetChanged();
        tvShopcarPrice.setText("￥" + priceFormat.format(totalPrice));
        tvBtnSettle.setText("结算(" + totalCount + ")");
    }

    @OnClick(R.id.tv_btn_settle)
    public void onViewClicked() {
        // The select flags are read from items, the rows shown, so a deleted row is not sent.
        if (items.size() > 0) {
            ArrayList<String> ids = new ArrayList<>();
            // Ids are collected in list order: with rows A (selected), B and C (selected), ids
            // holds A's id and then C's id.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isSelect()) {
                    ids.add(items.get(i).getId());
                }
            }
            if (ids.size() > 0) {
                Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
                intent.putExtra("type", pageType);
                intent.putExtra("buytype", 0);
                intent.putStringArrayListExtra("ids", ids);
                a(intent);
            } else {
                a("请选择要提交订单的商品");
            }

        } else {
            a("当前购物车没有商品");

        }

    }


}
