/*
 * Drives the order detail and logistics screens for order o3, reading views by id and checking
 * which activity each tap starts. The first test reads the status, total and transport text and
 * follows the logistics row. It then cancels the refund on the first goods row, checks that row
 * offers a new application, and applies on the second row. The second test opens the logistics
 * screen for the same order and checks the carrier, the number and the count of trace rows.
 */
package com.bratelin.android.mvp.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.mvp.clound.Tap;
import com.bratelin.android.mvp.order.ui.activity.OrderDetailActivity;
import com.bratelin.android.mvp.order.ui.activity.OrderLogisticsActivity;
import com.bratelin.android.mvp.order.ui.activity.SelectRefundsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** An order's detail (goods, refunds and their buttons) and its delivery track. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    /**
     * JUnit applies this rule around each test, so both tests run inside a signed-in session.
     */
    @Rule
    public final Screens.SignedIn session = new Screens.SignedIn();

    /**
     * Reads a TextView's text by id anywhere under the given view; it throws ClassCastException if
     * the id is not a TextView and NullPointerException if the id is absent.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsGoodsAndRefundsCancelsARefundAndAppliesForAnother() {
        OrderDetailActivity detail = Screens.open(OrderDetailActivity.class, new Intent().putExtra("type", 0).putExtra("orderId", "o3"));
        View root = detail.getWindow().getDecorView();
        assertEquals("已发货", text(root, R.id.tv_order_status));
        assertEquals("￥102.00(含运费￥10.00)", text(root, R.id.tv_order_total_price));
        assertEquals("派送中", text(root, R.id.tv_transport_info));
        // performClick runs the row's listener directly, and the started intent is then read from
        // the application's shadow instead of a real launch.
        detail.findViewById(R.id.ll_wuliu_detail).performClick();
        assertEquals(OrderLogisticsActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        ViewGroup goods = detail.findViewById(R.id.ll_goods_list);
        assertEquals("正在退款", text(goods.getChildAt(0), R.id.tv_order_refunds));
        assertEquals(View.VISIBLE, goods.getChildAt(1).findViewById(R.id.tv_apply_refunds).getVisibility());
        ViewGroup refunds = detail.findViewById(R.id.ll_refund_list);
        assertEquals(1, refunds.getChildCount());
        assertEquals("商品破损", text(refunds.getChildAt(0), R.id.tv_refund_cause));

        // After the refund row's button is tapped, the main looper is advanced one second before
        // the goods list is read again, so work posted with a delay of up to a second has run.
        Tap.on(refunds.getChildAt(0).findViewById(R.id.tv_refund_look));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.settle();
        goods = detail.findViewById(R.id.ll_goods_list);
        assertEquals(View.VISIBLE, goods.getChildAt(0).findViewById(R.id.tv_apply_refunds).getVisibility());
        assertEquals(View.GONE, goods.getChildAt(0).findViewById(R.id.tv_order_refunds).getVisibility());

        Tap.on(goods.getChildAt(1).findViewById(R.id.tv_apply_refunds));
        Intent select = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectRefundsActivity.class.getName(), select.getComponent().getClassName());
        // The application on the second row carries that item's id i3b and quantity 4, the same
        // values RefundTest feeds SelectRefundsActivity.
        assertEquals("i3b", select.getStringExtra("orderId"));
        assertEquals(4, select.getIntExtra("refund_qty", 0));
    }

    @Test
    public void logisticsShowsTheCarrierAndTheTrace() {
        OrderLogisticsActivity track = Screens.open(OrderLogisticsActivity.class, new Intent().putExtra("orderId", "o3"));
        View root = track.getWindow().getDecorView();
        assertEquals("顺丰速运", text(root, R.id.tv_transport_name));
        assertEquals("SF1234567890", text(root, R.id.tv_transport_num));
        RecyclerView trace = track.findViewById(R.id.rv_transpot_list);
        assertEquals(3, trace.getAdapter().getItemCount());
    }
}
