package com.bratelin.android.mvp.order;

import static org.junit.Assert.assertEquals;

import com.bratelin.android.Screens;
import com.bratelin.android.api.OrderApi;
import com.bratelin.android.api.RefundOrderApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.req.REQ_SaveDeliveryInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/** What orders and refunds refuse: cancelling a paid order, receiving an unshipped one, asking back more than was paid,
 * a second refund of the same goods, and sending goods back before the seller agreed. */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {
    @Rule
    public final Screens.SignedIn session = new Screens.SignedIn();

    @Test
    public void ordersAndRefundsRefuseWhatTheirStateDoesNotAllow() {
        OrderApi orders = Screens.repository().obtainRetrofitService(OrderApi.class);
        HashMap<String, Object> paid = new HashMap<>();
        paid.put("id", "o2");
        assertEquals("只能取消待付款的订单", orders.cancelOrder(Constants.textOne, paid).blockingFirst().getMessage());
        assertEquals("订单尚未发货", orders.confirmReceipt(Constants.textOne, paid).blockingFirst().getMessage());

        assertEquals("退款金额不正确", RefundTest.applyOnO2(25.01));
        String first = RefundTest.applyOnO2(25);
        assertEquals("该商品已在退款中", RefundTest.applyOnO2(10));

        REQ_SaveDeliveryInfo sent = new REQ_SaveDeliveryInfo();
        sent.setRefundOrderID(first);
        sent.setDeliveryID("SF");
        sent.setDeliveryNo("SF1");
        assertEquals("卖家尚未同意退货", Screens.repository().obtainRetrofitService(RefundOrderApi.class)
                .saveDeliveryInfo(Constants.textOne, sent).blockingFirst().getMessage());
    }
}
