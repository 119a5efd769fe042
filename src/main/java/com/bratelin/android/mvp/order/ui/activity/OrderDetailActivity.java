/*
 * Shows one order with its goods, delivery address, totals and latest logistics line, plus the
 * refunds raised against it when orderType is not 1. Each onResume asks the presenter to load the
 * order by orderId. showOrderDetail stores the entity in orderDetail, sets which refund, contact
 * and logistics rows are visible from the order flag and orderType, and rebuilds the goods rows.
 * For orderType other than 1 it also asks the presenter for refund data, and showRefundList
 * rebuilds the refund cards. Click handlers and the delayed refresh read orderDetail, so they work
 * only after showOrderDetail has stored an entity.
 */
package com.bratelin.android.mvp.order.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jess.arms.base.b;
import com.jess.arms.http.a.a.h;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.OrderDetailEntity;
import com.bratelin.android.entity.resp.RefundOrderDetailEntity;
import com.bratelin.android.mvp.clound.ui.activity.ContactGMActivity;
import com.bratelin.android.mvp.order.contract.OrderDetailContract;
import com.bratelin.android.mvp.order.component.DaggerOrderDetailComponent;
import com.bratelin.android.mvp.order.di.factory.OrderFilterModule;
import com.bratelin.android.mvp.order.presentation.OrderDetailPresenter;
import com.bratelin.android.util.UiUtils;

import java.util.List;

public class OrderDetailActivity extends b<OrderDetailPresenter> implements OrderDetailContract.View2 {

    @BindView(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.ll_goods_list)
    LinearLayout llGoodsList;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_order_total)
    TextView tvOrderTotal;
    @BindView(R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.ll_wuliu_detail)
    LinearLayout llWuliuDetail;
    @BindView(R.id.ll_refunds)
    LinearLayout llRefunds;
    @BindView(R.id.ll_refund_list)
    LinearLayout llRefundList;
    @BindView(R.id.ll_refund_deal)
    LinearLayout llRefundDeal;
    @BindView(R.id.tv_transport_info)
    TextView tvTransportInfo;
    @BindView(R.id.tv_transport_date)
    TextView tvTransportDate;
    @BindView(R.id.ll_talk_kefu)
    LinearLayout llTalkKefu;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;
    @BindView(R.id.ll_talk_phone)
    LinearLayout llTalkPhone;

    /**
     * Assigned in a(AppComponent); every goods, refund-item and refund-picture row loads its image
     * through it, so those methods rely on that assignment having run first.
     */
    private com.jess.arms.http.a.c imageLoader;
    /**
     * Created lazily by b() and then reused; c() and showOrderDetail only dismiss it, never clear
     * it.
     */
    private MaterialDialog loadingDialog;
    /**
     * Last entity passed to showOrderDetail; null until then, and read by the click handlers,
     * handleRefresh and handleSecondListClick.
     */
    OrderDetailEntity orderDetail;
    /**
     * Set in b(Bundle) from the "type" extra and kept at 1 when the extra is missing; 1 selects
     * one branch in each update*View method, and any other value shows the refund controls and
     * triggers the refund request.
     */
    private int orderType = 1;
    /**
     * Id used by onResume to load the order; handleRefresh uses the loaded entity's id instead.
     */
    private String orderId;

    /**
     * 退款单状态对应的文字
     */
    private String getOrderStatusText(int flag) {
        // A flag outside the seven listed values falls through with no default and returns this
        // empty string, so that refund card shows a blank status.
        String text = "";
        switch (flag) {
            case 0:
                text = "等待卖家同意";
                break;
            case 10:
                text = "卖家同意退货";
                break;
            case 20:
                text = "已退货";
                break;
            case 30:
                text = "卖家同意退款";
                break;
            case 95:
                text = "买家取消退款";
                break;
            case 97:
                text = "卖家拒绝退款";
                break;
            case 100:
                text = "退款/退货成功";
                break;
        }
        return text;
    }


    private String getRefundCauseText(int cause) {
        // Unknown cause codes hit the default and get the same text as code 0, so the label never
        // comes back empty.
        String text = "";
        switch (cause) {
            case 11:
                text = "不想要了";
                break;
            case 12:
                text = "多拍了";
                break;
            case 13:
                text = "未收到货";
                break;
            case 21:
                text = "商品破损";
                break;
            case 22:
                text = "实际与商品描述不符";
                break;
            case 23:
                text = "不喜欢/效果不好";
                break;
            case 24:
                text = "无理由退换货";
                break;
            case 25:
                text = "质量问题";
                break;
            case 31:
                text = "少发/漏发";
                break;
            case 0:
                text = "其他";
                break;
            default:
                text = "其他";
        }
        return text;
    }

    private void updateRefusedView() {
        // Order matters: updateCompletedView makes the logistics row visible, and this method
        // hides it again afterwards.
        updateCompletedView();
        llWuliuDetail.setVisibility(View.GONE);
    }


    private void updateCompletedView() {
        // For orderType 1, the completed layout is the shipped layout; other types hide the refund
        // and customer-service entries and keep only the phone entry.
        if (orderType == 1) {
            updateShippedView();
        } else {
            llRefunds.setVisibility(View.GONE);
            llTalkKefu.setVisibility(View.GONE);
            llTalkPhone.setVisibility(View.VISIBLE);
        }
        llWuliuDetail.setVisibility(View.VISIBLE);
    }

    private void updateInitialView() {
        // Runs the unshipped layout first, then overrides part of it for orderType 0. Example:
        // type 0 with item refund flag 5 gets refunds VISIBLE and call GONE... wait, corrected:
        // unshipped sets refunds VISIBLE, phone GONE, call VISIBLE, and this block turns them into
        // refunds GONE, phone VISIBLE, call GONE. Types other than 0 and 1 keep the unshipped
        // result.
        updateUnshippedView();
        if (orderType == 0) {
            llRefunds.setVisibility(View.GONE);
            llTalkPhone.setVisibility(View.VISIBLE);
            tvCallPhone.setVisibility(View.GONE);
        }
    }

    /**
     * 未发货
     */
    private void updateUnshippedView() {
        ivOrderStatus.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_order_not_shipped));
        // showOrderDetail later replaces this text with the server's flag name.
        tvOrderStatus.setText("未发货");
        if (orderType == 1) {
            llRefunds.setVisibility(View.GONE);
            llTalkKefu.setVisibility(View.VISIBLE);
            llTalkPhone.setVisibility(View.VISIBLE);
            tvCallPhone.setVisibility(View.GONE);
        } else {
            // When the order's refund flag is 10, the whole-order refund entry is hidden and only
            // the phone row shows; for any other flag, the refund entry and call button show and
            // the phone row is hidden.
            if (orderDetail.getRefundFlag() == 10 && orderDetail.getRefundFlag() != 97) {
                llRefunds.setVisibility(View.GONE);
                llTalkPhone.setVisibility(View.VISIBLE);
                tvCallPhone.setVisibility(View.GONE);
            } else {
                llRefunds.setVisibility(View.VISIBLE);
                llTalkPhone.setVisibility(View.GONE);
                tvCallPhone.setVisibility(View.VISIBLE);
            }
            llTalkKefu.setVisibility(View.VISIBLE);
        }
        llWuliuDetail.setVisibility(View.GONE);
    }

    private void updateShippedView() {
        // For orderType 1, llRefunds is not touched here, so it keeps whatever visibility it
        // already had.
        if (orderType == 1) {
            llTalkKefu.setVisibility(View.VISIBLE);
            llTalkPhone.setVisibility(View.VISIBLE);
        } else {
            llRefunds.setVisibility(View.GONE);
            llTalkPhone.setVisibility(View.VISIBLE);
            // Only non-1 order types relabel the total here; type 1 keeps the layout's text.
            tvOrderTotal.setText("应付总额");
        }
        llWuliuDetail.setVisibility(View.VISIBLE);
    }

    @Override
    public int a(Bundle savedInstanceState) {
        // Layout inflated for this screen.
        return R.layout.activity_order_detail;
    }

    @Override
    public void onRequestComplete() {
        //一秒后重新加载订单详情
        new Handler().postDelayed(OrderDetailRefreshRunnable.create(this), 1000);
    }

    static void handleRefresh(OrderDetailActivity activity) {
        // Uses the loaded entity's id, so it depends on showOrderDetail having stored orderDetail
        // before the delayed task fires.
        activity.mPresenter.loadOrderDetail(activity.orderDetail.getId());
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects this
        // activity's fields, which fills mPresenter before onResume uses it.
        DaggerOrderDetailComponent
                .builder()
                .setAppComponent(appComponent)
                .setDetailModule(new OrderFilterModule(this))
                .build()
                .inject(this);
        imageLoader = UiUtils.obtainAppComponentFromContext(this).e();
    }

    @Override
    public void showOrderDetail(OrderDetailEntity orderDetail) {
        // The load request may have opened the dialog through b(), so it is closed here once data
        // arrives.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        this.orderDetail = orderDetail;
        // Refund data is only requested for order types other than 1, so showRefundList only
        // receives data for those types.
        if (orderType != 1) {
            mPresenter.loadRefundDetail(orderDetail.getId());
        }
        // Flags not listed here (for example 50) leave every row's visibility as it was from the
        // layout or from an earlier load.
        switch (orderDetail.getFlag()){
            case 0:
                updateInitialView();
                break;
            case 20:
                updateUnshippedView();
                break;
            case 90:
                updateShippedView();
                break;
            case 97:
                updateRefusedView();
                break;
            case 100:
                updateCompletedView();
                break;
        }

        // Cleared first because onResume and the delayed refresh reload the same order, and
        // appending again would duplicate rows.
        llGoodsList.removeAllViews();
        //初始化商品
        for (int i = 0; i < orderDetail.getItems().size(); i++) {
            View contentView = LayoutInflater.from(this)
                    .inflate(R.layout.item_order_detail, null, false);
            TextView tv_order_price = (TextView) contentView.findViewById(R.id.tv_order_price);
            ImageView img_goods = (ImageView) contentView.findViewById(R.id.img_goods);
            TextView tv_order_title = (TextView) contentView.findViewById(R.id.tv_order_title);
            TextView tv_sku_item = (TextView) contentView.findViewById(R.id.tv_sku_item);
            TextView tv_unit_price = (TextView) contentView.findViewById(R.id.tv_unit_price);
            TextView tv_order_num = (TextView) contentView.findViewById(R.id.tv_order_num);
            TextView tv_apply_refunds = (TextView) contentView.findViewById(R.id.tv_apply_refunds);
            TextView tv_order_refunds = (TextView) contentView.findViewById(R.id.tv_order_refunds);
            // For orderType 1 the per-item refund button and refund label keep their layout
            // visibility. For other types the apply button shows only on flag 90 orders, and an
            // item refund flag of 10 or 100 swaps it for a status label.
            if (orderType != 1) {
                if (orderDetail.getFlag() == 90) {
                    tv_apply_refunds.setVisibility(View.VISIBLE);
                } else {
                    tv_apply_refunds.setVisibility(View.GONE);
                }
                if (orderDetail.getItems().get(i).getRefundFlag() == 10) {
                    tv_apply_refunds.setVisibility(View.GONE);
                    tv_order_refunds.setVisibility(View.VISIBLE);
                    tv_order_refunds.setText("正在退款");

                } else if (orderDetail.getItems().get(i)
                        .getRefundFlag() == 100) {
                    tv_apply_refunds.setVisibility(View.GONE);
                    tv_order_refunds.setVisibility(View.VISIBLE);
                    tv_order_refunds.setText("退款成功");
                }
            }

            // Item amount goes through UiUtils.formatMoney, while the unit price below is printed
            // raw after the currency sign.
            tv_order_price.setText(String.valueOf("￥" + UiUtils.formatMoney(
                    orderDetail.getItems().get(i).getAmount())));
            tv_order_title.setText(orderDetail.getItems().get(i).getName());
            // Builds the variant label from color, size and other name, skipping empty values and
            // the literal "无". Color and size each get a trailing space. Example: color "Red",
            // size "L", other empty gives "Red L ".
            String color = "";
            if (!TextUtils.isEmpty(orderDetail.getItems().get(i).getColorName()) && !orderDetail
                    .getItems().get(i)
                    .getColorName().equals("无")) {
                color = orderDetail.getItems().get(i).getColorName() + " ";
            }
            if (!TextUtils.isEmpty(orderDetail.getItems().get(i).getSizeName()) && !orderDetail
                    .getItems().get(i)
                    .getSizeName().equals("无")) {
                color = color + orderDetail.getItems().get(i).getSizeName() + " ";
            }
            if (!TextUtils.isEmpty(orderDetail.getItems().get(i).getOtherName()) && !orderDetail
                    .getItems().get(i)
                    .getOtherName().equals("无")) {
                color = color + orderDetail
                        .getItems().get(i).getOtherName();
            }
            final int position = i;
            // Each item's button gets its own listener built with the item index, since one
            // listener per row has to know which item to refund.
            tv_apply_refunds.setOnClickListener(OrderDetailItemClickListener.create(this, orderDetail, position));

            tv_sku_item.setText(color);
            tv_unit_price.setText(String.valueOf("￥" + orderDetail
                    .getItems().get(i).getPrice()));
            tv_order_num.setText(String.valueOf("x" + orderDetail
                    .getItems().get(i).getQty()));
            // Image paths from the server are appended to ApiConfig.baseUrl. The loading
            // placeholder shows while fetching and the failure image shows on error.
            imageLoader.a(this,
                    h.k().a(ApiConfig.baseUrl + orderDetail
                            .getItems().get(i).getImgUrl())
                            .a(img_goods).a(R.mipmap.loading).b(R.mipmap.loading_fail)
                            .a());
            llGoodsList.addView(contentView);
        }
        tvName.setText(orderDetail.getLinkMan());
        // The address is province, city, district and street joined with no separator.
        tvAddress.setText(
                orderDetail.getStateName() + orderDetail.getCityName() + orderDetail
                        .getDistrictName() + orderDetail.getAddress());
        // The mobile number is preferred; the phone field is shown only when mobile is null or
        // empty.
        if (!TextUtils.isEmpty(orderDetail.getMobile())) {
            tvPhone.setText(orderDetail.getMobile());
        } else {
            tvPhone.setText(orderDetail.getPhone());
        }
        // The shown total includes shipping. Example: total 100 and post fee 10 give
        // formatMoney(110) followed by the post fee in parentheses.
        tvOrderTotalPrice.setText("￥" + UiUtils.formatMoney(
                orderDetail.getTotalAmount() + orderDetail.getPostFee())
                + "(含运费￥" + UiUtils.formatMoney(orderDetail.getPostFee()) + ")");
        tvOrderTime.setText(orderDetail.getCreateTime());
        tvOrderId.setText(orderDetail.getSheet());
        // This runs after the status switch, so the server's flag name and this icon replace
        // whatever the update*View methods set. Flags 0 and 20, which the switch treats as
        // unshipped, keep the not-shipped icon.
        tvOrderStatus.setText(orderDetail.getFlagName());
        // Flags 0 and 20 get the not-shipped icon; every other flag, including unknown ones, gets
        // the shipped icon.
        if (orderDetail.getFlag() == 0 || orderDetail.getFlag() == 20) {
            ivOrderStatus.setImageResource(R.mipmap.ic_order_not_shipped);
        } else {
            ivOrderStatus.setImageResource(R.mipmap.ic_order_shipped);
        }
        // Delivery status 3 or 4 colors the latest logistics line with color_wuliu; any other
        // status uses gray.
        if (orderDetail.getDeliveryStatus() == 3 || orderDetail.getDeliveryStatus() == 4) {
            tvTransportInfo
                    .setTextColor(ContextCompat.getColor(this, R.color.color_wuliu));
        } else {
            tvTransportInfo
                    .setTextColor(ContextCompat
                            .getColor(this, R.color.color_gray_9));
        }
        tvTransportInfo.setText(orderDetail.getLastDeliverInfo());
        tvTransportDate.setText(orderDetail.getLastDeliverTime());

    }

    /**
     * Opens item-level refund selection for one goods row, passing the order id, that item's id
     * and its full quantity as the refundable amount.
     */
    static void handleEntityClick(OrderDetailActivity activity, OrderDetailEntity orderDetail, int position, View v) {
                Intent intent = new Intent(activity, SelectRefundsActivity.class);
                intent.putExtra("memberOrderId", orderDetail.getId());
                intent.putExtra("orderId", orderDetail.getItems().get(position).getId());
                intent.putExtra("refund_qty", orderDetail.getItems().get(position).getQty());
                activity.a(intent);
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void showRefundList(List<RefundOrderDetailEntity> refundOrderDetailEntityList) {
        // Cleared for the same reason as the goods list: each reload calls this again.
        llRefundList.removeAllViews();
        // An empty list hides the whole refund section; a null list would throw here.
        if (refundOrderDetailEntityList.size() <= 0) {
            llRefundDeal.setVisibility(View.GONE);
        } else {
            llRefundDeal.setVisibility(View.VISIBLE);
            for (int i = 0; i < refundOrderDetailEntityList.size(); i++) {
                View contentView = LayoutInflater.from(this).inflate(R.layout.item_order_detail_refund, null, false);
                TextView tv_refund_flag = (TextView) contentView.findViewById(R.id.tv_refund_flag);
                TextView tv_refund_id = (TextView) contentView.findViewById(R.id.tv_refund_id);
                TextView tv_refund_date = (TextView) contentView.findViewById(R.id.tv_refund_date);
                LinearLayout ll_refund_goods_list = (LinearLayout) contentView.findViewById(R.id.ll_refund_items);
                TextView tv_refund_look = (TextView) contentView.findViewById(R.id.tv_refund_look);
                TextView tv_refund_refuse = (TextView) contentView.findViewById(R.id.tv_refund_refuse);
                TextView tv_refund_price = (TextView) contentView.findViewById(R.id.tv_refund_price);
                TextView tv_refund_reason = (TextView) contentView.findViewById(R.id.tv_refund_reason);
                TextView tv_refund_cause = (TextView) contentView.findViewById(R.id.tv_refund_cause);
                LinearLayout ll_refund_pic = (LinearLayout) contentView.findViewById(R.id.ll_refund_pic);

                // Flags 0, 10 and 30 show both action buttons, and flags 20, 95, 97 and 100 show
                // only the first. Any other flag leaves both at their layout visibility.
                switch (refundOrderDetailEntityList.get(i).getFlag()){
                    case 0:
                    case 10:
                    case 30:
                        tv_refund_look.setVisibility(View.VISIBLE);
                        tv_refund_refuse.setVisibility(View.VISIBLE);
                        break;
                    case 20:
                    case 95:
                    case 97:
                    case 100:
                        tv_refund_look.setVisibility(View.VISIBLE);
                        tv_refund_refuse.setVisibility(View.GONE);
                        break;

                }

                // The loop index is copied into a final local so each row's listeners are tied to
                // their own refund.
                final int position = i;
                tv_refund_look.setOnClickListener(OrderDetailListClickListener.create(this, refundOrderDetailEntityList, position));
                tv_refund_refuse.setOnClickListener(OrderDetailSecondListClickListener.create(this, refundOrderDetailEntityList, position));

                String status_str = "";
                status_str = this.getOrderStatusText(refundOrderDetailEntityList.get(i).getFlag());
                String cause_str = "";
                cause_str = this.getRefundCauseText(refundOrderDetailEntityList.get(i).getCause());

                tv_refund_flag.setText(status_str);
                tv_refund_id.setText(refundOrderDetailEntityList.get(i).getRefundSheet());
                tv_refund_date.setText(refundOrderDetailEntityList.get(i).getCreateTime());
                tv_refund_price.setText("小计：￥" + refundOrderDetailEntityList.get(i).getAmount());
                tv_refund_cause.setText(cause_str);
                tv_refund_reason.setText(refundOrderDetailEntityList.get(i).getReason());
                // Each refund card gets its own nested goods rows from that refund's items.
                for (int k = 0; k < refundOrderDetailEntityList.get(i).getRefundOrderItems().size(); k++) {
                    View goods_contentView = LayoutInflater.from(this).inflate(R.layout.item_order_common, null, false);
                    ImageView img_goods = (ImageView) goods_contentView.findViewById(R.id.img_goods);
                    TextView tv_order_title = (TextView) goods_contentView.findViewById(R.id.tv_order_title);
                    TextView tv_sku_item = (TextView) goods_contentView.findViewById(R.id.tv_sku_item);
                    TextView tv_unit_price = (TextView) goods_contentView.findViewById(R.id.tv_unit_price);
                    TextView tv_order_num = (TextView) goods_contentView.findViewById(R.id.tv_order_num);

                    tv_order_title.setText(refundOrderDetailEntityList.get(i).getRefundOrderItems().get(k).getGoodsName());
                    // Unlike the goods list, color and size are joined with no separator and "无"
                    // is not filtered.
                    String color = "";
                    if (!TextUtils.isEmpty(refundOrderDetailEntityList.get(i).getRefundOrderItems().get(k).getColor())) {
                        color = refundOrderDetailEntityList.get(i).getRefundOrderItems().get(k).getColor();
                    }
                    if (!TextUtils.isEmpty(refundOrderDetailEntityList.get(i).getRefundOrderItems().get(k).getSize())) {
                        color = color + refundOrderDetailEntityList.get(i).getRefundOrderItems().get(k).getSize();
                    }
                    tv_sku_item.setText(color);
                    tv_unit_price.setText("￥" + refundOrderDetailEntityList.get(i).getRefundOrderItems().get(k).getPrice());
                    tv_order_num.setText("x" + refundOrderDetailEntityList.get(i).getRefundOrderItems().get(k).getQty());
                    imageLoader.a(this,
                            h.k().a(ApiConfig.baseUrl + refundOrderDetailEntityList.get(i).getRefundOrderItems().get(k).getImgUrl())
                                    .a(R.mipmap.loading).b(R.mipmap.loading_fail)
                                    .a(img_goods)
                                    .a()
                    );
                    ll_refund_goods_list.addView(goods_contentView);
                }
                // One thumbnail is added per refund picture, in list order.
                for (int k = 0; k < refundOrderDetailEntityList.get(i).getPictures().size(); k++) {
                    loadImageAndText(ll_refund_pic, k, i, refundOrderDetailEntityList);
                }
                llRefundList.addView(contentView);
            }
        }
    }

    static void handleListClick(OrderDetailActivity activity, List<RefundOrderDetailEntity> refundOrderDetailEntityList, int position, View v) {
        // Cancels the refund at the given index by its refund order id through the presenter.
        activity.mPresenter.cancelOrder(
                        refundOrderDetailEntityList.get(position).getRefundOrderID());
    }

    static void handleSecondListClick(OrderDetailActivity activity, List<RefundOrderDetailEntity> refundOrderDetailEntityList, int position, View v) {
                    // Passes the refund's id, cause and reason to DealRefundActivity along with
                    // the member order id taken from orderDetail.
                    Intent intent = new Intent(activity, DealRefundActivity.class);
                    intent.putExtra("refundOrderId", refundOrderDetailEntityList.get(position).getRefundOrderID());
                    intent.putExtra("memberOrderId", activity.orderDetail.getId());
                    intent.putExtra("orderId",
                            refundOrderDetailEntityList.get(position).getRefundOrderItems().size() == 1
                                    ? refundOrderDetailEntityList.get(position).getRefundOrderItems().get(0)
                                    .getMemeberOrderItemID() : "");
                    intent.putExtra("refund_cause", refundOrderDetailEntityList.get(position).getCause());
                    intent.putExtra("refund_reason", refundOrderDetailEntityList.get(position).getReason());
                    activity.a(intent);
    }

    /**
     * position indexes the picture and current indexes the refund in the list.
     */
    private void loadImageAndText(LinearLayout parent, int position, int current, List<RefundOrderDetailEntity> refundOrderDetailEntityList) {
        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each thumbnail is a fixed 45dp square with a 10dp gap on its right, converted to pixels
        // for this screen.
        layoutParams.width = UiUtils.dip2px(this, 45);
        layoutParams.height = UiUtils.dip2px(this, 45);
        layoutParams.setMargins(0, 0, UiUtils.dip2px(this, 10), 0);
        imageView.setLayoutParams(layoutParams);
        imageLoader.a(this,
                h.k().a(ApiConfig.baseUrl + refundOrderDetailEntityList.get(current).getPictures().get(position).getUrl())
                        .a(R.mipmap.loading).b(R.mipmap.loading_fail)
                        .a(imageView)
                        .a()
        );
        parent.addView(imageView);
    }

    @Override
    public void b() {
        // The dialog is built once, not cancelable and with an indeterminate progress bar; later
        // calls only show it again.
        if (loadingDialog == null) {
            loadingDialog = new MaterialDialog.Builder(this)
                    .cancelable(false)
                    .progress(true, 100)
                    .title("提示")
                    .content("正在加载...")
                    .show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void b(Bundle savedInstanceState) {
        // orderType falls back to 1 when there is no "type" extra; orderId stays null when there
        // is no "orderId" extra.
        if (getIntent() != null) {
            orderType = getIntent().getIntExtra("type", 1);
            orderId = getIntent().getStringExtra("orderId");
        }
    }

    @Override
    public void c() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void d() {
        this.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the order and refund state are fresh after returning from
        // the refund, logistics or contact screens.
        mPresenter.loadOrderDetail(orderId);
    }

    @OnClick({R.id.ll_wuliu_detail, R.id.ll_talk_kefu, R.id.tv_call_phone, R.id.ll_refunds, R.id.ll_talk_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wuliu_detail:
                // The logistics screen opens only when the order has a deliver id; otherwise a
                // short toast is shown.
                if (!TextUtils.isEmpty(orderDetail.getDeliverId())) {
                    Intent intent = new Intent(this, OrderLogisticsActivity.class);
                    intent.putExtra("orderId", orderDetail.getId());
                    a(intent);
                } else {
                    Toast.makeText(this, "暂无物流信息", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_refunds:
                // Whole-order refund: refund_type 1, an empty item id and the order's total
                // quantity, unlike handleEntityClick, which passes one item's id and quantity.
                Intent intent = new Intent(this, RefundActivity.class);
                intent.putExtra("refund_type", 1);
                intent.putExtra("memberOrderId", orderDetail.getId());
                intent.putExtra("orderId", "");
                intent.putExtra("refund_qty", orderDetail.getTotalQty());
                a(intent);
                break;
            case R.id.ll_talk_kefu:
                a(new Intent(this, ContactGMActivity.class));
                break;
            case R.id.tv_call_phone:
                // Both phone entries call the same fixed number through the presenter.
                mPresenter.callPhone(this, "029-12345678");
                break;
            case R.id.ll_talk_phone:
                mPresenter.callPhone(this, "029-12345678");
                break;
        }
    }
}
