/*
 * Exercises the order-confirmation screen end to end for a signed-in member. It is opened either
 * from cart line K1 (buytype 0) or as a direct purchase of goods 1001 (buytype 1 with a
 * REQ_GetOrderPeviewDirect body). The tests read its totals, pick coupons from a popup and swap
 * the address by answering the address list's result by hand. They then pay, and the started
 * success intent carries the order id, which order() looks up in the member's order list to check
 * what the backend stored. Screens.settle follows each step whose effect arrives through a
 * request, because the screen updates only when the main looper runs.
 */
package com.bratelin.android.mvp.clound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.api.AddressApi;
import com.bratelin.android.api.CouponApi;
import com.bratelin.android.api.MemberAccountApi;
import com.bratelin.android.api.OrderApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.req.REQ_AddAddress;
import com.bratelin.android.entity.req.REQ_GetDistributorPageList;
import com.bratelin.android.entity.req.REQ_GetOrderPeviewDirect;
import com.bratelin.android.entity.resp.AddressEntity;
import com.bratelin.android.entity.resp.DistributorPageListEntity;
import com.bratelin.android.mvp.clound.ui.activity.BuyerNoteActivity;
import com.bratelin.android.mvp.clound.ui.activity.ConfirmOrderActivity;
import com.bratelin.android.mvp.clound.ui.activity.ConfirmSuccessActivity;
import com.bratelin.android.mvp.mine.ui.activity.AddressListActivity;
import com.bratelin.android.mvp.order.ui.activity.OrderGroupActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/** Confirming an order: address, goods, coupon, dollars, post fee, buyer note, and paying from the balance or WeChat. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest {
    @Rule
    public final Screens.SignedIn session = new Screens.SignedIn();

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The cart route passes the chosen cart line ids as a string array list. K1 is the only line
     * used, and the balance test later sees it as a quantity of 2.
     */
    private static ConfirmOrderActivity fromCart() {
        return Screens.open(ConfirmOrderActivity.class, new Intent().putExtra("buytype", 0)
                .putStringArrayListExtra("ids", new ArrayList<>(Collections.singletonList("K1"))));
    }

    /** Green tea bought at once from its detail. */
    private static ConfirmOrderActivity buyingAtOnce(String barcodeId, int qty) {
        // The direct route sends the preview request itself as a Serializable extra under
        // "req_body", with OtherID left empty.
        REQ_GetOrderPeviewDirect direct = new REQ_GetOrderPeviewDirect();
        direct.setGoodsID("1001");
        direct.setBarcodeID(barcodeId);
        direct.setQty(qty);
        direct.setOtherID("");
        return Screens.open(ConfirmOrderActivity.class, new Intent().putExtra("buytype", 1).putExtra("req_body", direct));
    }

    /** Tea 6 off, received by the member. */
    private static void receiveTeaCoupon() {
        // Receiving C1001 through the API before the screen opens makes it the member's coupon, so
        // the preview offers it.
        HashMap<String, Object> coupon = new HashMap<>();
        coupon.put("id", "C1001");
        Screens.repository().obtainRetrofitService(CouponApi.class).receiveCoupon(Constants.textOne, coupon).blockingFirst();
    }

    /** Picks this address on the address list that the confirm page opens. */
    private static void pickAddress(ConfirmOrderActivity confirm, AddressEntity address) {
        // Picking an address is a round trip. The tap must start AddressListActivity for a result,
        // and the test answers that request itself with result code 0 and the address in the
        // "address" extra. settle then lets the screen load a new preview for that address.
        Tap.on(confirm.findViewById(R.id.ll_address));
        ShadowActivity.IntentForResult toAddress = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(AddressListActivity.class.getName(), toAddress.intent.getComponent().getClassName());
        shadowOf(confirm).receiveResult(toAddress.intent, 0, new Intent().putExtra("address", address));
        Screens.settle();
    }

    /** Pays from the balance; the success screen's intent. */
    private static Intent payFromTheBalance(ConfirmOrderActivity confirm) {
        // Chooses the balance as the way to pay, then confirms. The next started activity is then
        // the success screen, or null if nothing was started.
        Tap.on(confirm.findViewById(R.id.ll_buy_balance));
        Tap.on(confirm.findViewById(R.id.tv_confirm));
        Screens.settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The member's order with this number. */
    static DistributorPageListEntity.DataBean order(String sheet) {
        // Asks for the first page of 50 orders with every text filter empty and -1 for the last
        // two. It returns null when no order on that page has the number.
        REQ_GetDistributorPageList all = new REQ_GetDistributorPageList(1, 50, "", "", "", "", "", "", "", "", "", "", "", -1, -1);
        for (DistributorPageListEntity.DataBean order : Screens.repository().obtainRetrofitService(OrderApi.class)
                .getFrontPageList(Constants.textOne, all).blockingFirst().getData().getData()) {
            if (order.getSheet().equals(sheet)) {
                return order;
            }
        }
        return null;
    }

    @Test
    public void cartGoodsPaidFromTheBalanceWithDollarsAndPostFee() {
        ConfirmOrderActivity confirm = fromCart();
        assertEquals("Chen Li", text(confirm, R.id.tv_member_name));
        // Worked figures for the cart line: goods 25.00 plus postage 10.00 gives 35.00 to pay,
        // with 2.5 dollars usable and no coupon.
        assertEquals("￥25.00", text(confirm, R.id.tv_order_total_price));
        assertEquals("￥10.00", text(confirm, R.id.tv_freight));
        assertEquals("￥35.00", text(confirm, R.id.tv_order_price));
        assertEquals("可用美金￥2.5", text(confirm, R.id.tv_canuser_dollar));
        assertEquals("无可用优惠券", text(confirm, R.id.tv_canuse_coupon));
        assertEquals("￥320.50", text(confirm, R.id.tv_balance));

        Intent success = payFromTheBalance(confirm);
        assertEquals(ConfirmSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(2, success.getIntExtra("qty", 0));
        DistributorPageListEntity.DataBean order = order(success.getStringExtra("orderId"));
        // The stored order has flag 20 and a total of 22.5, which is 25.00 of goods less the 2.5
        // dollars. The balance falls from 320.50 to 288.00, a drop of 32.50, which is 35.00 less
        // the 2.5 dollars.
        assertEquals(20, order.getFlag());
        assertEquals(22.5, order.getTotalAmount(), 0.001);
        assertEquals("288.00", Screens.repository().obtainRetrofitService(MemberAccountApi.class)
                .getMemberAccountBalance(Constants.textOne).blockingFirst().getData().getAccount());
        // The bought cart line is gone from the cart, and the confirm screen closes after paying.
        assertNull(GoodsDetailTest.cartItem("B1003-1"));
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void buyingAtOnceWithWechatTakesTheCouponAndStaysUnpaid() {
        receiveTeaCoupon();
        ConfirmOrderActivity confirm = buyingAtOnce("B1001-1", 1);
        // With the coupon received, the preview picks it by itself, and 52.00 is what the single
        // green tea comes to.
        assertEquals("Tea 6 off", text(confirm, R.id.tv_canuse_coupon));
        assertEquals("￥52.00", text(confirm, R.id.tv_order_price));

        // Confirming without tapping the balance takes the WeChat path. WeChat is not installed
        // here, so only a toast appears. Posting "1" on the check_for_wechat_pay_result tag then
        // makes the screen report the order as not paid, and it stays open.
        Tap.on(confirm.findViewById(R.id.tv_confirm));
        Screens.settle();
        assertEquals("您未安装微信", ShadowToast.getTextOfLatestToast());
        EventBus.getDefault().post("1", "check_for_wechat_pay_result");
        Screens.settle();
        assertEquals("尚未支付成功", ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void pickingTheCouponAgainCountsItOnceBesideTheGoodsDiscount() {
        // No coupon is received here. Three of the B1001-2 pack already show a 28.00 discount
        // before any coupon is chosen. Choosing the first coupon row twice must leave it at 28.00,
        // so the same coupon is never counted on top of itself.
        ConfirmOrderActivity confirm = buyingAtOnce("B1001-2", 3);
        assertEquals("优惠: ￥28.00", text(confirm, R.id.tv_offer_price));
        // Each pass opens the coupon popup and taps its first row. GoodsDetailTest.popup finds the
        // newest window and lays it out, so that row exists.
        for (int i = 0; i < 2; i++) {
            Tap.on(confirm.findViewById(R.id.ll_coupon_list));
            Tap.on(((RecyclerView) GoodsDetailTest.popup(confirm).findViewById(R.id.coupon_list)).getChildAt(0));
        }
        assertEquals("优惠: ￥28.00", text(confirm, R.id.tv_offer_price));
        assertEquals("￥116.00", text(confirm, R.id.tv_order_price));
    }

    @Test
    public void pickingTheAddressAgainStartsANewPreviewWithoutTheChosenCoupon() {
        // Here the coupon is received and chosen. After a new address comes back, the discount
        // drops from 28.00 to 18.00, because the fresh preview for that address does not keep the
        // chosen coupon. Paying then stores a total of 113.4.
        receiveTeaCoupon();
        ConfirmOrderActivity confirm = buyingAtOnce("B1001-2", 3);
        Tap.on(confirm.findViewById(R.id.ll_coupon_list));
        Tap.on(((RecyclerView) GoodsDetailTest.popup(confirm).findViewById(R.id.coupon_list)).getChildAt(0));
        assertEquals("优惠: ￥28.00", text(confirm, R.id.tv_offer_price));

        pickAddress(confirm, Screens.repository().obtainRetrofitService(AddressApi.class)
                .getAddressList(Constants.textOne).blockingFirst().getData().get(0));
        assertEquals("优惠: ￥18.00", text(confirm, R.id.tv_offer_price));

        Intent success = payFromTheBalance(confirm);
        assertEquals(113.4, order(success.getStringExtra("orderId")).getTotalAmount(), 0.001);
    }

    @Test
    public void theBuyerNoteAndAnotherAddressComeBackFromTheirScreens() {
        ConfirmOrderActivity confirm = fromCart();
        ShadowActivity shadow = shadowOf(confirm);

        // The buyer-note screen is started for a result. The test opens it from that same intent
        // and then hands its result code and intent back to the confirm screen by hand, since
        // Robolectric does not deliver results between activities by itself.
        Tap.on(confirm.findViewById(R.id.ll_buyer_note));
        ShadowActivity.IntentForResult toNote = shadow.getNextStartedActivityForResult();
        assertEquals(BuyerNoteActivity.class.getName(), toNote.intent.getComponent().getClassName());
        BuyerNoteActivity note = Screens.open(BuyerNoteActivity.class, toNote.intent);
        assertEquals("", text(note, R.id.et_buyer_note));
        ((EditText) note.findViewById(R.id.et_buyer_note)).setText("  请尽快发货 ");
        Tap.on(note.findViewById(R.id.tv_commit));
        assertTrue(note.isFinishing());
        shadow.receiveResult(toNote.intent, shadowOf(note).getResultCode(), shadowOf(note).getResultIntent());
        assertEquals("请尽快发货", text(confirm, R.id.tv_buyer_comment));

        AddressApi addresses = Screens.repository().obtainRetrofitService(AddressApi.class);
        // The newly saved address is taken as the second entry of the list and handed back as the
        // chosen one, and its name replaces the member's on the confirm screen.
        addresses.saveAddress(Constants.textOne, new REQ_AddAddress("0", "1", "Li Na", "13800000002", "",
                "110000", "110100", "110108", "No. 5 Zhongguancun", 0, "")).blockingFirst();
        pickAddress(confirm, addresses.getAddressList(Constants.textOne).blockingFirst().getData().get(1));
        assertEquals("Li Na", text(confirm, R.id.tv_member_name));

        Intent success = payFromTheBalance(confirm);
        assertEquals("请尽快发货", order(success.getStringExtra("orderId")).getNote());
    }

    @Test
    public void successLeadsToMyOrders() {
        // Opened directly with an order id and a quantity. Its look-order button must start
        // OrderGroupActivity with ORDER_TYPE 0 and finish the success screen.
        ConfirmSuccessActivity success = Screens.open(ConfirmSuccessActivity.class,
                new Intent().putExtra("orderId", "SO1").putExtra("qty", 3));
        assertEquals("订单编号: SO1", text(success, R.id.tv_order_num));
        assertEquals("共3件", text(success, R.id.tv_order_count));
        Tap.on(success.findViewById(R.id.tv_look_order));
        Intent orders = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderGroupActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(0, orders.getIntExtra("ORDER_TYPE", -1));
        assertTrue(success.isFinishing());
    }
}
