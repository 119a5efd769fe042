/*
 * Binds orders into list rows: the date, the price, and one inflated line per goods item. For
 * orderType 1 a row shows the buyer and post fee; otherwise it shows a status colour, action
 * buttons chosen by flag and, for unpaid orders with refundFlag 0, a live payment countdown. Each
 * started countdown is tracked twice: as a tag on its status view, so a rebind can cancel it, and
 * in timers, so cancelTimers can stop them all. Ticks write the remaining seconds back into the
 * order. Button clicks reach the setListener listener through the two click-listener classes.
 */
package com.bratelin.android.mvp.order.ui.adapter;

import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.a.a.h;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.DistributorPageListEntity;
import com.bratelin.android.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<DistributorPageListEntity.DataBean, BaseViewHolder> {
    private int orderType;
    /**
     * Package-private so FirstButtonClickListener and SecondButtonClickListener can read it on
     * every click; it stays null until setListener is called.
     */
    OrderButtonListener listener;
    // The countdowns running now; cancelTimers stops them when the screen goes.
    private final List<PayCountDownTimer> timers = new ArrayList<>();
    public OrderListAdapter(int layoutResId, List<DistributorPageListEntity.DataBean> data, int type) {
        super(layoutResId, data);
        this.orderType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DistributorPageListEntity.DataBean item) {
        LinearLayout ll = helper.getView(R.id.ll_goods_items);
        helper.setText(R.id.tv_order_date, item.getCreateTime());
        TextView tv_order_status = helper.getView(R.id.tv_order_status);
        // A recycled holder may still carry the timer from the order it showed before. That timer
        // is cancelled, dropped from timers and untagged, so it stops writing into a view that now
        // shows another order.
        if (tv_order_status.getTag(R.id.tv_order_status) instanceof PayCountDownTimer) {
            ((PayCountDownTimer) tv_order_status.getTag(R.id.tv_order_status)).cancel();
            timers.remove(tv_order_status.getTag(R.id.tv_order_status));
            tv_order_status.setTag(R.id.tv_order_status, null);
        }
        // A fresh timer is made on every bind and counts payExpireSecond seconds in one-second
        // ticks, so 90 becomes 90000 ms. It is started only in the pending-payment branch below.
        PayCountDownTimer countDownTimer = new PayCountDownTimer(item.getPayExpireSecond() * 1000, 1000, tv_order_status, item.getFlagName(), helper.getLayoutPosition());
        // Linking the order lets ticks store the remaining seconds in it, so scrolling away and
        // back restarts from what was left rather than from the first value.
        countDownTimer.bean = item;
        int flag = item.getFlag();

        // Type 1 rows show buyer and fee text only: no timer is started, and the action buttons
        // get no labels or click listeners here.
        if (orderType == 1) {
            helper.setText(R.id.tv_order_buyer, item.getName());
            helper.setText(R.id.tv_postFee, "(含运费:￥"+item.getPostFee()+")");
            if(item.getFlag() == 0){
                helper.setText(R.id.tv_price_desc,"共"+item.getItems().size()+"件商品 待付款:")
                        .setText(R.id.tv_price,"￥"+ UiUtils.formatMoney(item.getTotalAmount()+item.getPostFee()));
            }else{
                helper.setText(R.id.tv_price_desc,"共"+item.getItems().size()+"件商品 实付款:")
                        .setText(R.id.tv_price,"￥"+UiUtils.formatMoney(item.getTotalAmount()+item.getPostFee()));

            }

        } else {
            // 待付款的流程
            if (flag == 0 && item.getRefundFlag() == 0) {
                // Red text and a running countdown appear only for flag 0 with refundFlag 0.
                // Tagging the view and listing the timer are what let a rebind or cancelTimers
                // stop it.
                tv_order_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_price_red));
                if (!countDownTimer.isRunning()) {
                    countDownTimer.start();
                    tv_order_status.setTag(R.id.tv_order_status, countDownTimer);
                    timers.add(countDownTimer);
                }

            } else {
                tv_order_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_gray_3));
                tv_order_status.setText(item.getFlagName());
            }
            helper.setText(R.id.tv_price,"￥"+ UiUtils.formatMoney(item.getTotalAmount()+item.getPostFee()));
            helper.setText(R.id.tv_delivery,"(含运费￥"+ UiUtils.formatMoney(item.getPostFee())+")");
            // 设置显示的按钮与文本
            TextView tv_btn_one = helper.getView(R.id.tv_btn_one);
            TextView tv_btn_two = helper.getView(R.id.tv_btn_two);
            // For flags without a case, both buttons are hidden.
            switch (flag) {

                // Every case sets the visibility of both buttons, because a recycled row keeps
                // whatever the previous order left visible.
                case 0:
                    tv_btn_one.setVisibility(View.VISIBLE);
                    tv_btn_two.setVisibility(View.VISIBLE);
                    tv_btn_one.setText("取消");
                    tv_btn_two.setText("付款");
                    break;
                case 20:
                    tv_btn_one.setVisibility(View.VISIBLE);
                    tv_btn_one.setText("查看详情");
                    tv_btn_two.setVisibility(View.GONE);


                    break;
                case 90:
                    tv_btn_one.setVisibility(View.VISIBLE);
                    tv_btn_two.setVisibility(View.VISIBLE);
                    tv_btn_one.setText("查看物流");
                    tv_btn_two.setText("确认收货");
                    break;

                case 96:
                    tv_btn_one.setVisibility(View.VISIBLE);
                    tv_btn_two.setVisibility(View.GONE);
                    tv_btn_one.setText("查看详情");
                    break;

                case 97:
                    tv_btn_one.setVisibility(View.VISIBLE);
                    tv_btn_two.setVisibility(View.GONE);
                    tv_btn_one.setText("查看详情");
                    break;

                case 100:
                    // For flag 100 the first button's label depends on refundFlag: 0 gives one
                    // label, and any other value gives the same label as flags 20, 96 and 97.
                    if (item.getRefundFlag() == 0) {
                        tv_btn_one.setVisibility(View.VISIBLE);
                        tv_btn_one.setText("再次购买");
                        tv_btn_two.setVisibility(View.GONE);
                    } else {
                        tv_btn_one.setVisibility(View.VISIBLE);
                        tv_btn_one.setText("查看详情");
                        tv_btn_two.setVisibility(View.GONE);
                    }
                    break;
                default:
                    tv_btn_one.setVisibility(View.GONE);
                    tv_btn_two.setVisibility(View.GONE);
                    break;

            }

            // The listeners are replaced on every bind so they carry this order's flag; the row
            // index is resolved only when the button is clicked.
            tv_btn_one.setOnClickListener(FirstButtonClickListener.create(this, helper, flag));
            tv_btn_two.setOnClickListener(SecondButtonClickListener.create(this, helper, flag));

        }

        // The goods container of a reused row still holds the previous order's lines; without this
        // clear, lines from both orders would stack up.
        ll.removeAllViews();
        for (int ii = 0; ii < item.getItems().size(); ii++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_common, null);
            ImageView iv_goods = view.findViewById(R.id.img_goods);
            TextView tv_title = view.findViewById(R.id.tv_order_title);
            TextView tv_price = view.findViewById(R.id.tv_unit_price);
            TextView tv_num = view.findViewById(R.id.tv_order_num);
            TextView tv_sku = view.findViewById(R.id.tv_sku_item);
            // The image address is ApiConfig.baseUrl followed by the item's imgUrl, and the
            // loading and loading_fail resources are passed alongside the target ImageView.
            UiUtils.obtainAppComponent(mContext).e().a(mContext,
                    h.k().a(ApiConfig.baseUrl + item.getItems().get(ii).getImgUrl())
                            .a(R.mipmap.loading)
                            .b(R.mipmap.loading_fail)
                            .a(iv_goods).a());
            tv_title.setText(item.getItems().get(ii).getName());
            tv_price.setText("￥" + item.getItems().get(ii).getPrice());
            tv_num.setText("x" + item.getItems().get(ii).getQty() + "");
            // The sku line joins the colour, size and other names, skipping null values and "无".
            // For example, colour Red, size L and other null give "Red L " with a trailing space.
            String sku = "";
            if (item.getItems().get(ii).getColorName() != null && !item.getItems().get(ii).getColorName().equals("无")) {
                sku = item.getItems().get(ii).getColorName() + " ";
            }
            if (item.getItems().get(ii).getSizeName() != null && !item.getItems().get(ii).getSizeName().equals("无")) {
                sku = sku + item.getItems().get(ii).getSizeName() + " ";
            }
            if (item.getItems().get(ii).getOtherName() != null && !item.getItems().get(ii).getOtherName().equals("无")) {
                sku = sku + item.getItems().get(ii).getOtherName();

            }

            tv_sku.setText(sku);


            ll.addView(view);

        }

    }

    /**
     * An inner class, so each timer also keeps a reference to this adapter, along with the status
     * view it writes to and the order it updates.
     */
    private class PayCountDownTimer extends CountDownTimer {
        private TextView statusView;
        private String flagName;
        private boolean running = false;
        private int position;
        private DistributorPageListEntity.DataBean bean;
        public PayCountDownTimer(long millisInFuture, long countDownInterval, TextView view, String flagName, int position) {
            super(millisInFuture, countDownInterval);
            this.statusView = view;
            this.flagName = flagName;
            this.position = position;
        }

        public void setRunning(boolean flag) {
            this.running = flag;
        }

        public boolean isRunning() {
            return running;
        }

        @Override
        public void onFinish() {
            // The final text shows zero minutes and zero seconds, and payExpireSecond becomes 0,
            // so a later bind of this order starts from zero.
            if(statusView != null){
                statusView.setText(flagName + "(剩余时间:" + 0 + "分" + 0 + "秒)");
            }
            // The write-back goes to the item the row was bound to, whatever its current index.
            if(bean != null) {
                bean.setPayExpireSecond(0);
            }
            setRunning(false);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            setRunning(true);
            // Integer division splits the time: 125000 ms gives 2 minutes 5 seconds, and 125999 ms
            // shows the same because the leftover milliseconds are truncated.
            long time_minute = millisUntilFinished / 1000 / 60;
            long time_second = millisUntilFinished / 1000 % 60;
            if(statusView != null){
                statusView.setText(flagName + "(剩余时间:" + time_minute + "分" + time_second + "秒)");
            }
            if(bean != null) {
                // Stored as whole seconds, the same unit that convert multiplies by 1000 when it
                // builds the next timer.
                bean.setPayExpireSecond((int) (millisUntilFinished / 1000));
            }
        }
    }
    /**
     * Stops every row's countdown, so none keeps ticking into the views of a screen that is gone.
     */
    public void cancelTimers() {
        // Timers already cancelled by a rebind are no longer in the list; clearing it afterwards
        // drops the list's references to the ones cancelled here.
        for (PayCountDownTimer timer : timers) {
            timer.cancel();
        }
        timers.clear();
    }

    public void setListener(OrderButtonListener listener) {
        this.listener = listener;
    }

    public interface OrderButtonListener {
        /**
         * parentLayoutPosition is the holder's layout position at click time; buttonState is the
         * order flag captured when the row was bound.
         */
        void onFirstButtonClick(int parentLayoutPosition, int buttonState);

        void onSecondButtonClick(int parentLayoutPosition, int buttonState);
    }

}
