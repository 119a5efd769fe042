/*
 * Calls the cart and order APIs directly with the signed-in member's header, without opening any
 * screen. Each call is a request the backend must turn down, and the test compares the message
 * each one comes back with.
 */
package com.bratelin.android.mvp.clound;

import static org.junit.Assert.assertEquals;

import com.bratelin.android.Screens;
import com.bratelin.android.api.OrderApi;
import com.bratelin.android.api.ShopCartApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.req.REQ_CreateOrderDirect;
import com.bratelin.android.entity.req.REQ_Save;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the cloud shop refuses: goods beyond their stock, a cart line below one, an order beyond the balance or with a coupon not the member's. */
@RunWith(RobolectricTestRunner.class)
public class CloudShopRulesTest {
    @Rule
    public final Screens.SignedIn session = new Screens.SignedIn();

    /**
     * Builds a direct order for goods 1001, barcode B1001-1 and address A1. Only qty, payMode and
     * couponMemberId vary between the cases.
     */
    private static REQ_CreateOrderDirect order(int qty, int payMode, String couponMemberId) {
        REQ_CreateOrderDirect order = new REQ_CreateOrderDirect();
        order.setGoodsID("1001");
        order.setBarcodeID("B1001-1");
        order.setQty(qty);
        order.setAddressId("A1");
        order.setPayMode(payMode);
        order.setCouponMemberID(couponMemberId);
        return order;
    }

    @Test
    public void cartAndOrdersRefuseWhatCannotBe() {
        ShopCartApi cart = Screens.repository().obtainRetrofitService(ShopCartApi.class);
        assertEquals("库存不足", cart.saveCart(Constants.textOne, new REQ_Save("", "B1002", "1002", 1)).blockingFirst().getMessage());
        assertEquals("购买数量不能低于1", cart.saveCart(Constants.textOne, new REQ_Save("K1", "", "", -2)).blockingFirst().getMessage());

        OrderApi orders = Screens.repository().obtainRetrofitService(OrderApi.class);
        // The first order asks for 7 and is refused because the balance does not cover it. The
        // second asks for 1 with coupon CM9, which the member does not hold.
        assertEquals("账户余额不足", orders.createOrderFromGoods(Constants.textOne, order(7, 0, "")).blockingFirst().getMessage());
        assertEquals("优惠券不可用", orders.createOrderFromGoods(Constants.textOne, order(1, 6, "CM9")).blockingFirst().getMessage());
        // The refused requests leave the seeded cart line untouched: B1003-1 still holds 2, read
        // through GoodsDetailTest.cartItem.
        assertEquals(2, GoodsDetailTest.cartItem("B1003-1").getQty());
    }
}
