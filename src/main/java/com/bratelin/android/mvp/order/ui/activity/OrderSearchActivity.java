/*
 * Searches orders page by page and lists them through an OrderListAdapter whose row layout depends
 * on the "type" extra, where 1 means distribution orders. Enter in the search box resets pageNo to
 * 1 and queries. Load-more increments pageNo and queries again with the saved searchKey. The
 * presenter answers through showDistributorPage, which clears the list only for page 1. Row
 * buttons branch on an order status code to cancel, track, confirm receipt or open details, and
 * showPageCount writes a changed status back into one row. The static handlers and the callbacks
 * share pageNo, searchKey and orders.
 */
package com.bratelin.android.mvp.order.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.b_2;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.DistributorPageListEntity;
import com.bratelin.android.mvp.order.contract.DistributorListContract;
import com.bratelin.android.mvp.order.component.OrderSearchComponentImpl;
import com.bratelin.android.mvp.order.di.factory.DistributorProvider;
import com.bratelin.android.mvp.order.presentation.OrderListPresenter;
import com.bratelin.android.mvp.order.ui.adapter.OrderListAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderSearchActivity extends com.jess.arms.base.b<OrderListPresenter> implements DistributorListContract.View2 {

    @BindView(R.id.et_search_key)
    EditText etSearchKey;
    @BindView(R.id.rv_search_order)
    RecyclerView rvSearchOrder;
    /**
     * The adapter is built over this same list, so adding or clearing items here followed by
     * notifyDataSetChanged updates the screen.
     */
    List<DistributorPageListEntity.DataBean> orders = new ArrayList<>();

    /**
     * pageNo counts from 1; pageSize is both the request size and the full-page test in
     * showDistributorPage.
     */
    int pageNo = 1, pageSize = 10, orderType = 0;
    /**
     * Trimmed text of the last Enter; load-more reuses it, so it stays "" until a search is run.
     */
    String searchKey = "";
    private OrderListAdapter adapter;
    private MaterialDialog loadingDialog;

    /**
     * Maps an order status code (0, 20, 90, 97 or 100) to the label shown on a row; any other code
     * gives an empty label.
     */
    private String statusName(int flag) {
        switch (flag) {
            case 0:
                return "待付款";
            case 20:
                return "待发货";
            case 90:
                return "已发货";
            case 97:
                return "已取消";
            case 100:
                return "交易成功";
            default:
                return "";
        }
    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_order_search;
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        OrderSearchComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new DistributorProvider(this))
                .build()
                .inject(this);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        if (getIntent() != null) {
            orderType = getIntent().getIntExtra("type", 0);
        }
        // Type 1 uses the distribution-order row layout; any other value uses the own-order
        // layout.
        if (orderType == 1) {
            adapter = new OrderListAdapter(R.layout.item_distribution_order, orders, orderType);
        } else {
            adapter = new OrderListAdapter(R.layout.item_my_order, orders, orderType);
        }
        rvSearchOrder.setLayoutManager(new LinearLayoutManager(OrderSearchActivity.this));
        rvSearchOrder.setAdapter(adapter);
        // Enter starts a new search from the first page
        etSearchKey.setOnKeyListener(OrderSearchKeyListener.create(this));
        adapter.b(true);
        // Advances pageNo and reruns the query for the next page, using the text of the last
        // search.
        adapter.a(OrderSearchLoadMoreListener.create(this), rvSearchOrder);
        // Tapping a row's child view opens that order's detail screen.
        adapter.a(OrderSearchItemChildClickListener.create(this));
        adapter.setListener(new OrderListAdapter.OrderButtonListener() {
            @Override
            public void onFirstButtonClick(int tag, int position) {
                // tag is used as the index into orders, and position is compared with status codes
                // such as 0, 90 and 100 from statusName.
                switch (position) {
                    case 0:
                        // The row index goes to the presenter with the order id.
                        mPresenter.cancelOrder(tag, orders.get(tag).getId());
                        break;
                    // Status 90 opens tracking, passing the id under "orderId", which
                    // OrderLogisticsActivity requires.
                    case 90:
                        Intent intent = new Intent(getApplication(), OrderLogisticsActivity.class);
                        intent.putExtra("orderId", orders.get(tag).getId());
                        OrderSearchActivity.this.a(intent);
                        break;
                    case 100:
                        Toast.makeText(getApplication(), "交易成功（再次购买）", Toast.LENGTH_SHORT).show();
                        break;
                    // Any other code, including 20 and 97, opens the detail screen with the order
                    // type and id.
                    default:
                        Intent intent1 = new Intent(getApplication(), OrderDetailActivity.class);
                        intent1.putExtra("type", orderType);
                        intent1.putExtra("orderId", orders.get(tag).getId());
                        OrderSearchActivity.this.a(intent1);
                        break;
                }

            }

            @Override
            public void onSecondButtonClick(int tag, int position) {
                // The second button acts only for codes 0 and 90; other codes are ignored.
                switch (position) {
                    case 0:
                        Toast.makeText(getApplication(), "微信支付", Toast.LENGTH_SHORT).show();
                        break;
                    case 90:
                        mPresenter.confirmReceipt(tag, orders.get(tag).getId());
                        break;
                }
            }
        });
    }

    /**
     * Acts only on the key-down of Enter, so one press does not trigger two searches when the key
     * is released.
     */
    static boolean handleKey(OrderSearchActivity activity, View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // Going back to page 1 makes showDistributorPage replace the list instead of
                // adding to it.
                activity.pageNo = 1;
                activity.searchKey = activity.etSearchKey.getText().toString().trim();
                // Type 1 queries the distributor page; anything else queries the distributor-order
                // page, with the same paging arguments.
                if (activity.orderType == 1) {
                    activity.mPresenter.loadDistributorPage(activity.pageNo, activity.pageSize, activity.searchKey);
                } else {
                    activity.mPresenter.loadDistributorOrderPage(activity.pageNo, activity.pageSize, activity.searchKey);
                }
            }
            // Returns false, so the key is never consumed and the box still gets its default
            // handling.
            return false;
    }

    /**
     * Increments before the request, so after page 1 the next call asks for page 2 with the saved
     * searchKey.
     */
    static void handleLoadMore(OrderSearchActivity activity) {
            activity.pageNo++;
            if (activity.orderType == 1) {
                activity.mPresenter.loadDistributorPage(activity.pageNo, activity.pageSize, activity.searchKey);
            } else {
                activity.mPresenter.loadDistributorOrderPage(activity.pageNo, activity.pageSize, activity.searchKey);
            }
    }

    static void handleItemChildClick(OrderSearchActivity activity, b_2 quickAdapter, View view, int position) {
            Intent intent = new Intent(activity, OrderDetailActivity.class);
            intent.putExtra("type", activity.orderType);
            // position indexes orders directly, so it must match the adapter's row order.
            intent.putExtra("orderId", activity.orders.get(position).getId());
            activity.a(intent);
    }

    @Override
    public void showDistributorPage(DistributorPageListEntity orderListEntity) {
        // Page 1 starts a new result set; later pages add to the list.
        if (pageNo == 1) {
            orders.clear();
        }
        // A missing page, or one shorter than pageSize, takes the first branch as the last page:
        // with pageSize 10, 7 rows take the first branch and exactly 10 take the second.
        if (orderListEntity == null || orderListEntity.getData() == null || orderListEntity.getData().size() < pageSize) {
            adapter.f();
        } else {
            adapter.g();
        }
        // Checked again because the first test also passes for a null result.
        if (orderListEntity != null && orderListEntity.getData() != null) {
            orders.addAll(orderListEntity.getData());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * position is the row index and flag is the new status; for example flag 97 sets the row's
     * flag to 97 and its label to statusName(97).
     */
    @Override
    public void showPageCount(int position, int flag) {
        orders.get(position).setFlag(flag);
        orders.get(position).setFlagName(statusName(flag));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void b() {
        // Non-cancelable indeterminate dialog, dismissed by c().
        loadingDialog = new MaterialDialog.Builder(this)
                .cancelable(false)
                .progress(true, 100)
                .title("提示")
                .content("正在加载...")
                .show();
    }

    @Override
    public void c() {
        // Guards against c() arriving before any dialog was created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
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
        finish();
    }

    @Override
    protected void onDestroy() {
        // The rows' pay countdowns stop with the screen.
        adapter.cancelTimers();
        super.onDestroy();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        d();
    }
}
