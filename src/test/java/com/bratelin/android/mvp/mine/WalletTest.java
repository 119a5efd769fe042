/*
 * Tests the wallet screens against a backend started in setUp and stopped in tearDown, signing in
 * once it is up. It also holds the helpers the other tests in the package import. laidOut makes a
 * RecyclerView create rows, text reads a TextView, click taps and settles, and nextStarted takes
 * the next activity launch. Results are confirmed through MemberAccountApi: the balance, the
 * account book filtered by type, and the pay member amount. Amounts are compared as formatted
 * strings, so two-decimal formatting is part of what is checked.
 */
package com.bratelin.android.mvp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.api.MemberAccountApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.resp.AccountBalanceListEntity;
import com.bratelin.android.entity.resp.ApplyListEntity;
import com.bratelin.android.mvp.mine.ui.activity.BillDetailsActivity;
import com.bratelin.android.mvp.mine.ui.activity.MoneyDetailsActivity;
import com.bratelin.android.mvp.mine.ui.activity.MoneySuccessActivity;
import com.bratelin.android.mvp.mine.ui.activity.MyBalanceActivity;
import com.bratelin.android.mvp.mine.ui.activity.MyDollarActivity;
import com.bratelin.android.mvp.mine.ui.activity.RechargeCentreActivity;
import com.bratelin.android.mvp.mine.ui.activity.SendDollarActivity;
import com.bratelin.android.mvp.mine.ui.activity.WithdrawalActivity;
import com.bratelin.backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** The wallet: balance and its book, withdrawal and its details, recharge, and dollars. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend();
        Screens.signIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    static RecyclerView laidOut(RecyclerView rows) {
        // A measure spec of 0 is UNSPECIFIED with size 0. Laying out at 1080x1920 then creates
        // child views only for rows that fit, so getChildAt reaches just those.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    static String text(android.app.Activity activity, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is not in the layout.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a view and lets the app finish the work it started (which also lets ButterKnife take the next tap). */
    static void click(android.view.View view) {
        // performClick runs the listeners at once, and settle then runs the work they posted.
        view.performClick();
        Screens.settle();
    }

    static Intent nextStarted() {
        // Each call takes one recorded launch from the application's queue, and returns null once
        // none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static MemberAccountApi api() {
        return Screens.repository().obtainRetrofitService(MemberAccountApi.class);
    }

    /**
     * Builds the paged request body with condition.type selecting the book. The tests read
     * withdrawals with 100 and recharges with 0.
     */
    private static AccountBalanceListEntity book(int type) {
        HashMap<String, Object> body = new HashMap<>();
        HashMap<String, Object> condition = new HashMap<>();
        condition.put("type", type);
        body.put("condition", condition);
        body.put("page", 1);
        body.put("pageSize", 15);
        return api().getMemberAccountBalanceList(Constants.textOne, body).blockingFirst().getData();
    }

    @Test
    public void balanceShowsTheAccountAndItsBookThenOpensWithdrawal() {
        MyBalanceActivity balance = Screens.open(MyBalanceActivity.class, new Intent());
        // The available balance starts at 320.50, and the later balance checks count from it.
        assertEquals("可用余额：￥320.50", text(balance, R.id.tv_account));
        assertEquals("86.00", text(balance, R.id.tv_profit));
        RecyclerView rows = laidOut(balance.findViewById(R.id.rv_content));
        assertEquals("利润", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_sheetType)).getText().toString());
        assertEquals("+20.50", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_accValue)).getText().toString());

        click(balance.findViewById(R.id.btn_submit));
        assertEquals(WithdrawalActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void withdrawalChecksTheAmountThenAppliesAndShowsSuccess() {
        WithdrawalActivity withdrawal = Screens.open(WithdrawalActivity.class, new Intent());
        // An empty amount is refused with a toast, and the work is drained before the field is
        // typed into.
        click(withdrawal.findViewById(R.id.btn_sure));
        assertEquals("请输入需要提现的金额", ShadowToast.getTextOfLatestToast());
        Screens.settle();
        ((EditText) withdrawal.findViewById(R.id.et_money)).setText(".");
        click(withdrawal.findViewById(R.id.btn_sure));
        assertEquals("请输入需要提现的金额", ShadowToast.getTextOfLatestToast());

        ((EditText) withdrawal.findViewById(R.id.et_money)).setText("500");
        click(withdrawal.findViewById(R.id.btn_sure));
        // Over the available balance: the backend refuses and the form stays.
        assertFalse(withdrawal.isFinishing());
        // The balance is unchanged at 320.50, so nothing was taken.
        assertEquals("320.50", api().getMemberAccountBalance(Constants.textOne).blockingFirst().getData().getAccount());

        ((EditText) withdrawal.findViewById(R.id.et_money)).setText(" 100.5 ");
        click(withdrawal.findViewById(R.id.btn_sure));
        assertTrue(withdrawal.isFinishing());
        Intent success = nextStarted();
        assertEquals(MoneySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("提现申请成功", text(Screens.open(MoneySuccessActivity.class, success), R.id.tv_describe));
        assertEquals("220.00", api().getMemberAccountBalance(Constants.textOne).blockingFirst().getData().getAccount());
        // The newest type-100 book entry is this withdrawal, recorded as negative.
        assertEquals("-100.50", book(100).getData().get(0).getAccValue());
    }

    @Test
    public void withdrawalDetailsListTheApplicationsAndOpenOneBill() {
        // An application for 20 is made through the API first so the details list has a row to
        // open.
        HashMap<String, Object> apply = new HashMap<>();
        apply.put("profit", 20);
        assertTrue(api().getMemberApply(Constants.textOne, apply).blockingFirst().isSuccess());

        // INTENT_TYPE 12 makes MoneyDetailsActivity show withdrawal details, as the asserted title
        // confirms.
        MoneyDetailsActivity details = Screens.open(MoneyDetailsActivity.class, new Intent().putExtra("INTENT_TYPE", 12));
        assertEquals("提现明细", text(details, R.id.too_bar_title));
        RecyclerView rows = laidOut(details.findViewById(R.id.rv_content));
        assertEquals("审核中", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_sheetType)).getText().toString());
        click(rows.getChildAt(0));
        Intent opened = nextStarted();
        assertEquals(BillDetailsActivity.class.getName(), opened.getComponent().getClassName());

        BillDetailsActivity bill = Screens.open(BillDetailsActivity.class, opened);
        assertEquals("-20.00", text(bill, R.id.tv_accValue));
        assertEquals("W1", text(bill, R.id.tv_no));
        assertEquals("审核中", text(bill, R.id.tv_flag));
        // The bill screen receives the whole application, serialized under "entity", with id W1.
        assertEquals("W1", ((ApplyListEntity.DataBean) opened.getSerializableExtra("entity")).getMemberGetApplyID());
    }

    @Test
    public void rechargeNeedsTheAgreementAndLeavesTheRechargeUnpaid() {
        RechargeCentreActivity recharge = Screens.open(RechargeCentreActivity.class, new Intent());
        // Submit stays disabled until the agreement box is ticked.
        assertFalse(recharge.findViewById(R.id.btn_sure).isEnabled());
        ((CheckBox) recharge.findViewById(R.id.cb_check)).setChecked(true);
        assertTrue(recharge.findViewById(R.id.btn_sure).isEnabled());

        ((EditText) recharge.findViewById(R.id.et_money)).setText("50");
        click(recharge.findViewById(R.id.btn_sure));
        // The pay sign came; the WeChat app is not on this device, so nothing is paid.
        assertEquals("您未安装微信", ShadowToast.getTextOfLatestToast());
        // The 50 recharge is written to the type-0 book with payFlag 0, and the balance stays
        // 320.50.
        AccountBalanceListEntity.DataBean unpaid = book(0).getData().get(0);
        assertEquals("+50.00", unpaid.getAccValue());
        assertEquals(0, unpaid.getPayFlag());
        assertEquals("320.50", api().getMemberAccountBalance(Constants.textOne).blockingFirst().getData().getAccount());
    }

    @Test
    public void dollarsListTheBookAndLetAHeadSetThePayout() {
        MyDollarActivity dollars = Screens.open(MyDollarActivity.class, new Intent());
        assertEquals("150.00", text(dollars, R.id.tv_dollar));
        RecyclerView rows = laidOut(dollars.findViewById(R.id.rv_content));
        assertEquals("+50.00", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
        click(dollars.findViewById(R.id.tv_send));
        Intent opened = nextStarted();
        assertEquals(SendDollarActivity.class.getName(), opened.getComponent().getClassName());

        SendDollarActivity send = Screens.open(SendDollarActivity.class, opened);
        // The payout rate starts at 10.00, matching the 10.0 the API returns below.
        assertEquals("10.00", text(send, R.id.tv_lilv));
        assertEquals("总收益 ￥150.00", text(send, R.id.tv_accValue));
        ((EditText) send.findViewById(R.id.et_content)).setText("200");
        // 200 is set against the 150.00 total shown above.
        click(send.findViewById(R.id.tv_sure));
        // More than the head's dollars: refused, the form stays.
        assertFalse(send.isFinishing());
        assertEquals(10.0, api().getPayMemberAmount(Constants.textOne).blockingFirst().getData(), 0.001);

        ((EditText) send.findViewById(R.id.et_content)).setText("25");
        // 25 is within the total, so the screen closes and the API's amount becomes 25.0.
        click(send.findViewById(R.id.tv_sure));
        assertTrue(send.isFinishing());
        assertEquals(25.0, api().getPayMemberAmount(Constants.textOne).blockingFirst().getData(), 0.001);
    }
}
