/*
 * Walks a refund from choosing goods return, through the application form, to the deal screen, and
 * checks the saved refund through the refund API after each step. choose() taps a line of the
 * latest list dialog, and refund() reads a refund's detail by id. applyOnO2 saves an application
 * on order o2 directly through the API and also serves OrderRulesTest. The deal screen shows a
 * different fragment for each refund's state, so each test looks it up by its tag.
 */
package com.bratelin.android.mvp.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.api.RefundOrderApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_SaveRefundOrder;
import com.bratelin.android.entity.resp.RefundOrderDetailEntity;
import com.bratelin.android.entity.resp.SaveRefundEntity;
import com.bratelin.android.mvp.clound.Tap;
import com.bratelin.android.mvp.order.ui.activity.DealRefundActivity;
import com.bratelin.android.mvp.order.ui.activity.RefundActivity;
import com.bratelin.android.mvp.order.ui.activity.SelectRefundsActivity;
import com.bratelin.android.mvp.order.ui.fragment.AgreeReturnsFragment;
import com.bratelin.android.mvp.order.ui.fragment.CommitDeliveryFragment;
import com.bratelin.android.mvp.order.ui.fragment.WaitSellerDealFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;

import javax.imageio.ImageIO;

/** Refunds: choosing the kind, applying with cause, amount and a picture, and then what the refund's state allows. */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {
    @Rule
    public final Screens.SignedIn session = new Screens.SignedIn();

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Picks a line of the list dialog now shown. */
    private static void choose(int line) {
        // The dialog is cast to MaterialDialog, so a different latest dialog throws
        // ClassCastException. Its list is laid out at 1080 by 1920 so the row views exist before
        // one is tapped.
        RecyclerView lines = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        lines.measure(0, 0);
        lines.layout(0, 0, 1080, 1920);
        Tap.on(lines.getChildAt(line));
    }

    /**
     * Fetches the refund's detail straight from the backend, with refundOrderId as the body key
     * and no screen involved.
     */
    static RefundOrderDetailEntity refund(String id) {
        HashMap<String, String> body = new HashMap<>();
        body.put("refundOrderId", id);
        return Screens.repository().obtainRetrofitService(RefundOrderApi.class).getRefundOrderDetail(Constants.textOne, body).blockingFirst().getData();
    }

    @Test
    public void applyingWithGoodsReturnedTakesCauseAmountAndPicture() throws Exception {
        // The extras match what the order detail's second goods row passes on: member order o3,
        // item i3b and quantity 4.
        Intent order = new Intent().putExtra("memberOrderId", "o3").putExtra("orderId", "i3b").putExtra("refund_qty", 4);
        SelectRefundsActivity select = Screens.open(SelectRefundsActivity.class, order);
        Tap.on(select.findViewById(R.id.ll_refunds_with_goods));
        Intent apply = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RefundActivity.class.getName(), apply.getComponent().getClassName());
        // Choosing refund with goods returned passes refund_type 2 on to the form.
        assertEquals(2, apply.getIntExtra("refund_type", 0));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RefundActivity refund = Screens.open(RefundActivity.class, apply);
        View root = refund.getWindow().getDecorView();
        assertEquals("退款退货", text(root, R.id.tv_refund_type));
        // The form shows 50.00 as the amount for the four items before any input.
        assertEquals("￥50.00", text(root, R.id.tv_refund_money));

        Tap.on(refund.findViewById(R.id.img_photo_one));
        // The second line of the photo dialog starts a pick for result. The test answers it with a
        // 4 by 4 PNG, written with ImageIO into the cache directory and passed as a file Uri.
        choose(1);
        ShadowActivity.IntentForResult pick = shadowOf(refund).getNextStartedActivityForResult();
        File picture = new File(refund.getCacheDir(), "broken.png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(refund).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Screens.settle();

        Tap.on(refund.findViewById(R.id.ll_cause));
        choose(0);
        assertEquals("商品破损", text(root, R.id.tv_refund_cause));
        ((EditText) refund.findViewById(R.id.et_refund_reason)).setText("碎了两块");
        Tap.on(refund.findViewById(R.id.tv_confirm_refund));

        // Confirming starts the deal screen with the new refund's id. That refund is then read
        // back with flag 0, the full 50, the typed reason and the one picture.
        Intent deal = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DealRefundActivity.class.getName(), deal.getComponent().getClassName());
        RefundOrderDetailEntity saved = refund(deal.getStringExtra("refundOrderId"));
        assertEquals(0, saved.getFlag());
        assertEquals(50.0, saved.getAmount(), 0.001);
        assertEquals("碎了两块", saved.getReason());
        assertEquals(1, saved.getPictures().size());
        assertTrue(refund.isFinishing());
    }

    @Test
    public void anAgreedReturnTakesTheDeliveryAndShowsItSent() {
        // For R1 the deal screen shows the fragment tagged AgreeReturnsFragment, with the carrier
        // already filled in.
        DealRefundActivity deal = Screens.open(DealRefundActivity.class, new Intent().putExtra("refundOrderId", "R1"));
        AgreeReturnsFragment agreed = (AgreeReturnsFragment) deal.getSupportFragmentManager().findFragmentByTag("AgreeReturnsFragment");
        View form = agreed.getView();
        assertEquals("顺丰速运", text(form, R.id.kuaidi_company));
        ((EditText) form.findViewById(R.id.et_kuaidi_id)).setText("SF999");
        Tap.on(form.findViewById(R.id.confirm_kuaidi));

        // After the delivery number is sent, R1's flag reads 20 and it holds SF999, and the deal
        // screen swaps in the fragment that shows carrier and number together.
        assertEquals(20, refund("R1").getFlag());
        assertEquals("SF999", refund("R1").getDeliverySheetID());
        CommitDeliveryFragment sent = (CommitDeliveryFragment) deal.getSupportFragmentManager().findFragmentByTag("CommitDeliveryFragment");
        assertEquals("顺丰速运: SF999", text(sent.getView(), R.id.tv_delivery));
    }

    /** Asks for 20 back on the paid, unshipped biscuits (money only). */
    static String applyOnO2(double amount) {
        // Applies for a refund of type 1, cause 11, on two units of item i2a of order o2 with the
        // given amount. It returns the new refund id on success and the server's message
        // otherwise, so callers can compare either. OrderRulesTest shows 25 accepted and 25.01
        // refused.
        REQ_SaveRefundOrder apply = new REQ_SaveRefundOrder();
        apply.setMemberOrderID("o2");
        apply.setItemId("i2a");
        apply.setQty(2);
        apply.setRefundType(1);
        apply.setRefundCause(11);
        apply.setRefundAmount(amount);
        BaseJson<SaveRefundEntity> saved = Screens.repository().obtainRetrofitService(RefundOrderApi.class)
                .saveRefundOrder(Constants.textOne, apply).blockingFirst();
        return saved.isSuccess() ? saved.getData().getRefundOrderId() : saved.getMessage();
    }

    @Test
    public void aRefundWaitingForTheSellerCanBeCancelled() {
        String id = applyOnO2(20);
        DealRefundActivity deal = Screens.open(DealRefundActivity.class, new Intent().putExtra("refundOrderId", id));
        // A fresh application opens on the waiting-for-seller fragment. Its refuse button cancels
        // the refund, leaving flag 95, and closes the screen.
        assertTrue(deal.getSupportFragmentManager().findFragmentByTag("WaitSellerDealFragment") instanceof WaitSellerDealFragment);
        Tap.on(deal.findViewById(R.id.tv_refuse_refund));
        assertEquals(95, refund(id).getFlag());
        assertTrue(deal.isFinishing());
    }
}
