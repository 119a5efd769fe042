/*
 * Drives the shopping-cart screen against a running backend with a signed-in member. setUp opens
 * the screen and keeps the view of the first of its two pager pages, and each test taps rows and
 * buttons in that view through Tap, then checks both the screen and the cart the backend holds.
 * row() lays the list out again on every call, so the first row reflects whatever the last tap
 * changed. tearDown stops the backend that setUp started.
 */
package com.bratelin.android.mvp.clound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.mvp.clound.ui.activity.ConfirmOrderActivity;
import com.bratelin.android.mvp.clound.ui.activity.ShoppingCartActivity;
import com.bratelin.backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The carts: their items, quantities, choosing what to settle, and deleting. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest {
    private Backend backend;
    private View cart;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend();
        Screens.signIn();
        ShoppingCartActivity activity = Screens.open(ShoppingCartActivity.class, new Intent());
        ViewPager pager = activity.findViewById(R.id.vp_shopcar);
        // Exactly two pages are expected, and only page 0 is used below.
        assertEquals(2, pager.getAdapter().getCount());
        cart = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private View row() {
        RecyclerView rows = cart.findViewById(R.id.shopcar_list);
        // measure(0, 0) passes an unspecified spec in both directions. The layout into a 1080 by
        // 1920 box then binds rows, so getChildAt(0) is the first cart row rather than null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows.getChildAt(0);
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void quantityChangesReachTheCartAndTheChosenItemsGoToConfirm() {
        assertEquals("Sesame biscuits", text(row(), R.id.tv_goods_title));
        assertEquals("原味 ", text(row(), R.id.tv_sku_info));
        Tap.on(row().findViewById(R.id.ll_add));
        Screens.settle();
        // The row starts at 2 (the second test's settle button shows 2 once it is chosen), so one
        // tap on the add button gives 3. The backend's item B1003-1 must hold the same 3.
        assertEquals("3", text(row(), R.id.tv_goods_num));
        assertEquals(3, GoodsDetailTest.cartItem("B1003-1").getQty());

        // Tapping the row itself chooses it for settling. The price is then the chosen quantity
        // times the unit price: 3 × ￥12.50 = ￥37.50.
        Tap.on(row());
        assertEquals("结算(3)", text(cart, R.id.tv_btn_settle));
        assertEquals("￥37.50", text(cart, R.id.tv_shopcar_price));
        Tap.on(cart.findViewById(R.id.tv_btn_settle));
        Intent confirm = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        // The confirm screen receives the cart entry ids, here only K1, and buy type 0. The
        // default of -1 makes a missing extra fail the check.
        assertEquals(Collections.singletonList("K1"), confirm.getStringArrayListExtra("ids"));
        assertEquals(0, confirm.getIntExtra("buytype", -1));
    }

    @Test
    public void deletingAChosenItemEmptiesTheCartAndItsTotals() {
        // Choosing the row puts its quantity of 2 on the settle button before it is deleted.
        Tap.on(row());
        assertEquals("结算(2)", text(cart, R.id.tv_btn_settle));
        Tap.on(row().findViewById(R.id.iv_goods_delete));
        Screens.settle();
        assertNull(GoodsDetailTest.cartItem("B1003-1"));
        assertEquals(0, ((RecyclerView) cart.findViewById(R.id.shopcar_list)).getAdapter().getItemCount());
        assertEquals("￥0.00", text(cart, R.id.tv_shopcar_price));
        assertEquals("结算(0)", text(cart, R.id.tv_btn_settle));

        // With nothing left, the settle tap starts no screen and shows a toast instead.
        Tap.on(cart.findViewById(R.id.tv_btn_settle));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("当前购物车没有商品", ShadowToast.getTextOfLatestToast());
    }
}
