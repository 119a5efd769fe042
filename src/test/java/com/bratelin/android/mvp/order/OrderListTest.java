/*
 * Opens the order group screen by type and starting tab, and the search screen, then checks rows,
 * buttons and the backend's record after each tap. Rows are read through rows(), which lays a
 * RecyclerView out so its children exist. order() reads an order's flag back from the order API to
 * confirm what a button did. The last test creates an unpaid order itself, destroys its search
 * screen and checks that the countdown text stops changing.
 */
package com.bratelin.android.mvp.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.api.OrderApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.req.REQ_CreateOrderDirect;
import com.bratelin.android.mvp.clound.Tap;
import com.bratelin.android.mvp.order.ui.activity.OrderDetailActivity;
import com.bratelin.android.mvp.order.ui.activity.OrderGroupActivity;
import com.bratelin.android.mvp.order.ui.activity.OrderSearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Orders by state with their buttons, the orders sold through the member's shop, and searching orders. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    @Rule
    public final Screens.SignedIn session = new Screens.SignedIn();

    /** The rows of an order list, laid out. */
    static RecyclerView rows(View list) {
        // Accepts either the RecyclerView itself or a page that holds one under cv_content.
        // Measuring and laying it out at 1080 by 5000 creates child views for the rows that fit;
        // without a layout, getChildAt returns null.
        RecyclerView rows = list instanceof RecyclerView ? (RecyclerView) list : list.findViewById(R.id.cv_content);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 5000);
        return rows;
    }

    private static View page(OrderGroupActivity orders, int tab) {
        ViewPager pager = orders.findViewById(R.id.vp_pager);
        return ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static OrderGroupActivity open(int type) {
        // INTENT_CODE_STATE picks the starting tab: with 1 the pager opens on tab 1, as the first
        // test asserts.
        return Screens.open(OrderGroupActivity.class, new Intent().putExtra("ORDER_TYPE", type).putExtra("INTENT_CODE_STATE", 1));
    }

    @Test
    public void myOrdersByStateCancelTheUnpaidAndConfirmTheShipped() {
        OrderGroupActivity orders = open(0);
        assertEquals(1, ((ViewPager) orders.findViewById(R.id.vp_pager)).getCurrentItem());
        assertEquals("我的订单", text(orders.getWindow().getDecorView(), R.id.too_bar_title));
        // The adapter counts one item beyond the orders, so four orders on tab 0 give a count of
        // five.
        assertEquals(4, ((RecyclerView) page(orders, 0).findViewById(R.id.cv_content)).getAdapter().getItemCount() - 1);

        View unpaid = rows(page(orders, 1)).getChildAt(0);
        assertEquals("取消", text(unpaid, R.id.tv_btn_one));
        assertEquals("付款", text(unpaid, R.id.tv_btn_two));
        // Tapping pay does not complete the payment: the backend still reports no pay success for
        // o1 afterwards, so the order can still be cancelled.
        Tap.on(unpaid.findViewById(R.id.tv_btn_two));
        assertFalse(Screens.repository().obtainRetrofitService(OrderApi.class).hasPaySuccess(Constants.textOne, "o1").blockingFirst().getData());
        Tap.on(unpaid.findViewById(R.id.tv_btn_one));
        // After cancelling, the list API reports o1 with flag 97. order() would return -1 if o1
        // were not among the first 50 orders.
        assertEquals(97, order("o1"));

        View shipped = rows(page(orders, 3)).getChildAt(0);
        assertEquals("确认收货", text(shipped, R.id.tv_btn_two));
        Tap.on(shipped.findViewById(R.id.tv_btn_two));
        assertEquals(100, order("o3"));
    }

    @Test
    public void shopOrdersShowTheirBuyers() {
        OrderGroupActivity orders = open(1);
        assertEquals("分销订单", text(orders.getWindow().getDecorView(), R.id.too_bar_title));
        RecyclerView all = rows(page(orders, 0));
        // Type 1 lists the shop's sales: two orders plus the extra adapter item, and the first row
        // names its buyer and its goods count.
        assertEquals(2, all.getAdapter().getItemCount() - 1);
        assertEquals("Zhao Min", text(all.getChildAt(0), R.id.tv_order_buyer));
        assertEquals("共1件商品 待付款:", text(all.getChildAt(0), R.id.tv_price_desc));
    }

    @Test
    public void searchFindsOrdersByGoodsAndOpensOne() {
        OrderSearchActivity search = Screens.open(OrderSearchActivity.class, new Intent().putExtra("type", 0));
        EditText key = search.findViewById(R.id.et_search_key);
        // Makes the field the activity's current focus before Enter is sent, since dispatching a
        // key event does not move focus by itself.
        shadowOf(search).setCurrentFocus(key);
        key.setText("biscuits");
        // Only the key-down of Enter is sent, and that is enough to start the search for the typed
        // goods.
        key.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Screens.settle();
        RecyclerView found = rows(search.findViewById(R.id.rv_search_order));
        assertEquals(2, found.getAdapter().getItemCount() - 1);

        // Tapping the first result starts the detail screen for o3, the order the detail tests
        // use.
        Tap.on(found.getChildAt(0));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("o3", detail.getStringExtra("orderId"));

        Tap.on(search.findViewById(R.id.iv_back));
        assertTrue(search.isFinishing());
    }

    @Test
    public void anUnpaidOrdersPayCountdownStopsWhenTheSearchScreenCloses() {
        REQ_CreateOrderDirect unpaid = new REQ_CreateOrderDirect();
        unpaid.setGoodsID("1001");
        unpaid.setBarcodeID("B1001-1");
        unpaid.setQty(1);
        unpaid.setAddressId("A1");
        unpaid.setPayMode(6);
        assertTrue(Screens.repository().obtainRetrofitService(OrderApi.class).createOrderFromGoods(Constants.textOne, unpaid).blockingFirst().isSuccess());
        // Built through an ActivityController instead of Screens.open, so the test can destroy the
        // screen later and watch what happens after.
        ActivityController<OrderSearchActivity> screen = Robolectric.buildActivity(OrderSearchActivity.class, new Intent().putExtra("type", 0)).setup();
        EditText key = screen.get().findViewById(R.id.et_search_key);
        shadowOf(screen.get()).setCurrentFocus(key);
        key.setText("Green tea");
        key.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Screens.settle();
        RecyclerView found = rows(screen.get().findViewById(R.id.rv_search_order));
        // Two seconds of main-looper time let the countdown tick before the rows are scanned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView status = null;
        // Keeps the last row whose status holds the countdown text; if no row does, status stays
        // null and reading it below throws NullPointerException.
        for (int i = 0; i < found.getChildCount(); i++) {
            if (text(found.getChildAt(i), R.id.tv_order_status).contains("剩余时间")) {
                status = found.getChildAt(i).findViewById(R.id.tv_order_status);
            }
        }
        String left = status.getText().toString();

        screen.destroy();
        // Three more seconds pass after destroy, and an unchanged text shows the timer no longer
        // updates the row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left, status.getText().toString());
    }

    /**
     * Looks an order up by id in the first page of up to 50 orders from the list API and returns
     * its flag, or -1 when the id is not on that page.
     */
    private static int order(String id) {
        for (com.bratelin.android.entity.resp.DistributorPageListEntity.DataBean order : Screens.repository()
                .obtainRetrofitService(OrderApi.class).getFrontPageList(Constants.textOne,
                        new com.bratelin.android.entity.req.REQ_GetDistributorPageList(1, 50, "", "", "", "", "", "", "", "", "", "", "", -1, -1))
                .blockingFirst().getData().getData()) {
            if (order.getId().equals(id)) {
                return order.getFlag();
            }
        }
        return -1;
    }
}
