/*
 * Shows one paged, state-filtered list of orders, where type picks both the row layout and which
 * presenter method loads pages. Arguments from newInstance are read in onAttach, and view setup
 * builds an OrderListAdapter over the shared orders list. It then wires pull-to-refresh,
 * load-more, row clicks and two row buttons, and requests the current page from the
 * OrderManagePresenter. Replies come back through showDistributorPage, which replaces or appends
 * rows depending on pageIndex, and through showPageCount, showPaySign and the spinner callbacks.
 * Refresh, the order_refresh event, load-more and the first load all make the same type-based
 * choice between loadDistributorPageList and loadDistributorOrderPage.
 */
package com.bratelin.android.mvp.order.ui.fragment;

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

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.b_2;
import com.welnevia.deng.RecyclerRefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bratelin.android.App;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.DistributorPageListEntity;
import com.bratelin.android.entity.resp.PaySignEntity;
import com.bratelin.android.mvp.clound.ui.activity.ConfirmOrderActivity;
import com.bratelin.android.mvp.order.contract.DistributorContract;
import com.bratelin.android.mvp.order.component.DaggerOrderGroupComponent;
import com.bratelin.android.mvp.order.di.factory.OrderExportModule;
import com.bratelin.android.mvp.order.presentation.OrderManagePresenter;
import com.bratelin.android.mvp.order.ui.adapter.OrderListAdapter;
import com.bratelin.android.mvp.order.ui.activity.OrderDetailActivity;
import com.bratelin.android.mvp.order.ui.activity.OrderLogisticsActivity;
import com.bratelin.android.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class OrderGroupFragment extends com.jess.arms.base.e<OrderManagePresenter> implements RecyclerRefreshLayout.b, DistributorContract.View2 {

    @BindView(R.id.refresh_layout)
    RecyclerRefreshLayout mRefreshLayout;
    @BindView(R.id.cv_content)
    RecyclerView mCvContent;
    private OrderListAdapter adapter;
    private MaterialDialog dialog;

    int type;//0我的订单 1分销商订单
    /**
     * Order state filter, passed unchanged with every page request.
     */
    int state;
    /**
     * pageIndex is 1-based; pageSize 10 is both the request size and the threshold
     * showDistributorPage uses to pick an adapter branch.
     */
    int pageIndex = 1, pageSize = 10;
    /**
     * Backing list shared with the adapter; buttons and clicks address rows by adapter position,
     * so it must stay in the adapter's order.
     */
    List<DistributorPageListEntity.DataBean> orders = new ArrayList<>();
    private boolean loading = false;
    private DistributorPageListEntity pageListEntity;

    public OrderGroupFragment() {
    }

    /**
     * Both values go into the arguments bundle so they come back when the fragment is re-created;
     * onAttach reads them.
     */
    public static OrderGroupFragment newInstance(int type, int state) {
        OrderGroupFragment fragment = new OrderGroupFragment();
        Bundle args = new Bundle();
        args.putInt("STATE", state);
        args.putInt("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Increments before requesting, so the first load-more after page 1 asks for page 2.
     */
    static void loadMore(OrderGroupFragment fragment) {
        fragment.pageIndex++;
        if (fragment.type == 1) {
            fragment.mPresenter.loadDistributorPageList(fragment.pageIndex, fragment.pageSize, fragment.state);
        } else {
            fragment.mPresenter.loadDistributorOrderPage(fragment.pageIndex, fragment.pageSize, fragment.state);
        }
    }

    /**
     * Opens OrderDetailActivity for the clicked row, carrying the list type and that order's id;
     * position must index orders.
     */
    static void onOrderItemClick(OrderGroupFragment fragment, b_2 adapter, View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), OrderDetailActivity.class);
        intent.putExtra("type", fragment.type);
        intent.putExtra("orderId", fragment.orders.get(position).getId());
        fragment.a(intent);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_group, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        UiUtils.setupRefreshLayout(getActivity(), mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        // Type 0 and type 1 choose the row layout, and both adapters wrap the same orders list, so
        // later list changes show after notifyDataSetChanged.
        switch (type) {
            case 0://MyOrder
                adapter = new OrderListAdapter(R.layout.item_my_order, orders, type);
                break;
            case 1://DistributorOrder
                adapter = new OrderListAdapter(R.layout.item_distribution_order, orders, type);
                break;
        }
        adapter.d(LayoutInflater.from(getActivity()).inflate(R.layout.view_empty, null, false));
        mCvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mCvContent.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.b(true);
        // Load-more and row clicks go through small listener classes that call back into loadMore
        // and onOrderItemClick.
        adapter.a(OrderGroupLoadMoreListener.create(this), mCvContent);
        adapter.a(OrderGroupItemClickListener.create(this));

        // Inside these callbacks the type parameter is the row's button code and shadows the
        // field, so the detail intent reads OrderGroupFragment.this.type.
        adapter.setListener(new OrderListAdapter.OrderButtonListener() {
            @Override
            public void onFirstButtonClick(int position, int type) {
                Intent intent2 = new Intent(getActivity(), OrderDetailActivity.class);
                intent2.putExtra("type", OrderGroupFragment.this.type);
                intent2.putExtra("orderId", orders.get(position).getId());
                // For codes 0, 90 and 100, a row with refundFlag 0 gets its own action; a row with
                // any other refundFlag, and any other code, opens the order detail. Example: code
                // 90 with refundFlag 1 opens OrderDetailActivity instead of the logistics screen.
                switch (type) {
                    case 0://取消订单
                        if (orders.get(position).getRefundFlag() == 0) {//未申请退款
                            mPresenter.cancelOrder(position, orders.get(position).getId());
                        } else {//已申请退款
                            a(intent2);
                        }
                        break;
                    case 90://查看物流
                        if (orders.get(position).getRefundFlag() == 0) {//未申请退款
                            Intent intent = new Intent(getActivity(), OrderLogisticsActivity.class);
                            intent.putExtra("orderId", orders.get(position).getId());
                            a(intent);
                        } else {//已申请退款
                            a(intent2);
                        }
                        break;
                    case 100:
                        if (orders.get(position).getRefundFlag() == 0) {//未申请退款
                            // Opens ConfirmOrderActivity with buytype 2 and the order id under
                            // MemberOrderID.
                            Intent intent1 = new Intent(getActivity(), ConfirmOrderActivity.class);
                            intent1.putExtra("buytype", 2);
                            intent1.putExtra("MemberOrderID", orders.get(position).getId());
                            a(intent1);
                        } else {//已申请退款
                            a(intent2);
                        }
                        break;
                    default:
                        a(intent2);
                        break;
                }
            }

            @Override
            public void onSecondButtonClick(int position, int type) {
                // Code 0 asks the presenter for a pay signature for the row's sheet, code 90
                // confirms receipt, and any other code does nothing.
                switch (type) {
                    case 0://微信支付
                        mPresenter.requestPaySign(orders.get(position).getSheet());
                        break;
                    case 90://确认收货
                        mPresenter.confirmReceipt(position, orders.get(position).getId());
                        break;
                }
            }
        });
        // Requests the current pageIndex, which is 1 on a fresh fragment.
        if (type == 1) {
            mPresenter.loadDistributorPageList(pageIndex, pageSize, state);
        } else {
            mPresenter.loadDistributorOrderPage(pageIndex, pageSize, state);
        }
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        // Builds a new DaggerOrderGroupComponent with an OrderExportModule on this fragment and
        // injects the presenter.
        DaggerOrderGroupComponent
                .builder()
                .setAppComponent(appComponent)
                .setGroupModule(new OrderExportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getArguments is non-null only when the fragment was built by newInstance; state and type
        // are set here, before the view is built.
        Bundle bundle = getArguments();
        state = bundle.getInt("STATE");
        type = bundle.getInt("TYPE");
    }

    @Override
    public void b() {
        // Shows an indeterminate progress dialog that the user cannot cancel; each call replaces
        // the stored reference, so c dismisses only the latest one.
        dialog = new MaterialDialog.Builder(getActivity()).progress(true, 100).cancelable(false).title("提示").content("请稍等...").show();
    }

    @Override
    public void c() {
        // Covers c arriving before any b.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void d() {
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
    public void setRefreshing(boolean refreshing) {
        // Only records the flag; the refresh spinner is driven by onStartLoading and
        // showEmptyState.
        loading = refreshing;
    }

    @Override
    public void e() {
        // Pull-to-refresh restarts at page 1, so showDistributorPage clears orders before adding
        // the reply.
        pageIndex = 1;
        if (type == 1) {
            mPresenter.loadDistributorPageList(pageIndex, pageSize, state);
        } else {
            mPresenter.loadDistributorOrderPage(pageIndex, pageSize, state);
        }
    }

    @Override
    public void showEmptyState() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showPageCount(int position, int flag) {
        // Updates one row in place. Example: flag 97 sets that flag and the text getStatusText
        // gives for 97, then the whole list is redrawn.
        orders.get(position).setFlag(flag);
        orders.get(position).setFlagName(getStatusText(flag));
        adapter.notifyDataSetChanged();
    }

    private String getStatusText(int status) {
        // Codes other than 0, 20, 90, 97 and 100 map to an empty string.
        String text = "";
        switch (status) {
            case 0:
                text = "待付款";
                break;
            case 20:
                text = "待发货";
                break;
            case 90:
                text = "已发货";
                break;
            case 97:
                text = "已取消";
                break;
            case 100:
                text = "交易成功";
                break;
            default:
                break;
        }
        return text;
    }

    @Override
    public void showDistributorPage(DistributorPageListEntity pageListEntity) {
        this.pageListEntity = pageListEntity;
        // Page 1 replaces the list and later pages append. Example: pageIndex 1 with 10 rows
        // clears orders, takes adapter.g and adds the 10; pageIndex 2 with 4 rows keeps the 10,
        // takes adapter.f and adds 4.
        if (pageIndex == 1) {
            orders.clear();
        }
        // A null entity or null data counts as a short page and adds nothing.
        if (pageListEntity != null && pageListEntity.getData() != null && pageListEntity.getData().size() >= pageSize) {
            adapter.g();
        } else {
            adapter.f();
        }
        if (pageListEntity != null && pageListEntity.getData() != null) {
            orders.addAll(pageListEntity.getData());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStartLoading() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showPaySign(PaySignEntity entity) {
        // The API object is created, registered and stored in the static App.api on every pay
        // request, before the signed request is sent.
        App.api = WXAPIFactory.createWXAPI(getActivity(), "wx_app_id_placeholder");
        App.api.registerApp("wx_app_id_placeholder");
        PayReq request = new PayReq();
        request.appId = "wx_app_id_placeholder";
        request.packageValue = "Sign=WXPay";
        // The partner, prepay, nonce, timestamp, sign and sign type fields come straight from the
        // PaySignEntity; only the app id and package value are fixed here.
        request.partnerId = entity.getPartnerID();
        request.prepayId = entity.getPrepayID();
        request.nonceStr = entity.getNonceStr();
        request.timeStamp = entity.getTimeStamp();
        request.sign = entity.getPaySign();
        request.signType = entity.getSignType();
        App.api.sendReq(request);
    }

    @Override
    public void onDestroyView() {
        // The rows' pay countdowns stop with the list; a new view binds the rows and starts them
        // again.
        adapter.cancelTimers();
        super.onDestroyView();
    }

    @Subscriber(tag = "order_refresh")
    public void notifyrefreshData(boolean refresh) {
        // false is ignored; true reloads from page 1 the same way pull-to-refresh does.
        if (refresh) {//刷新
            pageIndex = 1;
            if (type == 1) {
                mPresenter.loadDistributorPageList(pageIndex, pageSize, state);
            } else {
                mPresenter.loadDistributorOrderPage(pageIndex, pageSize, state);
            }
        }
    }
}
