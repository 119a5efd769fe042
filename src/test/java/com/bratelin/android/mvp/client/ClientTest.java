/*
 * Drives the customer screens against a Backend that the Screens.SignedIn rule starts and signs
 * the default member into before each test, then stops after it. Each test opens a screen with
 * Screens.open, which also runs the main looper until the screen's requests have answered. It then
 * reads the views and checks the Intent of the next started activity. The last two tests call
 * UserApi directly through Screens.repository with the authorization header that sign-in left in
 * Constants.textOne. Rows of a RecyclerView can only be read after laidOut has given the list a
 * size.
 */
package com.bratelin.android.mvp.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.api.UserApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.MyCustomerListEntity;
import com.bratelin.android.mvp.client.ui.activity.ClientDetailsActivity;
import com.bratelin.android.mvp.client.ui.activity.EditClientActivity;
import com.bratelin.android.mvp.client.ui.activity.MyClientActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The member's customers: the list, one customer's details and orders, and the shop's note on them. */
@RunWith(RobolectricTestRunner.class)
public class ClientTest {
    @Rule
    public final Screens.SignedIn session = new Screens.SignedIn();

    /**
     * RecyclerView creates no child rows until it is measured and laid out. A fixed 1080 by 1920
     * box gives it room for the rows these tests read by index, so getChildAt(0) and getChildAt(1)
     * return views instead of null.
     */
    private static RecyclerView laidOut(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    /**
     * Reads a customer straight from the backend rather than from a screen. The edit test uses it
     * twice: once to pass a real entity in as the extra, and again afterwards to see what was
     * saved. blockingFirst waits for the single response.
     */
    private static MyCustomerListEntity customer(String memberShopMemberId) {
        return Screens.repository().obtainRetrofitService(UserApi.class)
                .getShopMemberDetail(Constants.textOne, memberShopMemberId).blockingFirst().getData();
    }

    @Test
    public void myCustomersListsTheShopsOwnAndOpensOne() {
        // Only the signed-in member's shop's customers are listed, two of them. The first row's
        // name and address count come from the backend's data for that customer.
        MyClientActivity list = Screens.open(MyClientActivity.class, new Intent());
        assertEquals("2位客户", ((TextView) list.findViewById(R.id.tv_client_count)).getText().toString());
        RecyclerView rows = laidOut(list.findViewById(R.id.rv_content));
        assertEquals("Zhao Min", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2个收货地址", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_address_count)).getText().toString());

        // Clicking the second row must start the details screen with that customer's shop-member
        // id and id as string extras. These are the same two extras the details test passes in by
        // hand.
        rows.getChildAt(1).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ClientDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("sm2", opened.getStringExtra("MemberShopMemberID"));
        assertEquals("22", opened.getStringExtra("INTENT_ID"));
    }

    @Test
    public void detailsShowTheCustomerAndTheirOrdersAtThisShop() {
        Intent intent = new Intent().putExtra("MemberShopMemberID", "sm1").putExtra("INTENT_ID", "21");
        ClientDetailsActivity details = Screens.open(ClientDetailsActivity.class, intent);
        assertEquals("Zhao Min", ((TextView) details.findViewById(R.id.too_bar_title)).getText().toString());
        assertEquals("13900000021", ((TextView) details.findViewById(R.id.tv_phone)).getText().toString());
        // Paid orders only: 2 x 48 + 6 postage; the unpaid one and the one at another shop do not count.
        assertEquals("共消费￥102.0", ((TextView) details.findViewById(R.id.tv_consumeAmonut)).getText().toString());
        RecyclerView orders = laidOut(details.findViewById(R.id.rv_content));
        assertEquals(2, orders.getAdapter().getItemCount());
        assertEquals("交易成功", ((TextView) orders.getChildAt(0).findViewById(R.id.tv_flag)).getText().toString());

        // The remark button hands the whole customer entity on as a Serializable extra under
        // "entity"; only its id is checked here.
        details.findViewById(R.id.btn_remark).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EditClientActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("sm1", ((MyCustomerListEntity) opened.getSerializableExtra("entity")).getMemberShopMemberID());
    }

    @Test
    public void editingTheNoteChecksItSavesItAndCloses() {
        EditClientActivity edit = Screens.open(EditClientActivity.class, new Intent().putExtra("entity", customer("sm1")));
        assertEquals("Zhao Min", ((TextView) edit.findViewById(R.id.et_name)).getText().toString());

        ((EditText) edit.findViewById(R.id.et_note)).setText("   ");
        // A note of spaces only is refused with a toast and the screen stays open, so the check
        // trims before testing for empty. settle lets the toast's queued work run before the
        // second try.
        edit.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        Screens.settle();

        ((EditText) edit.findViewById(R.id.et_note)).setText(" Likes green tea ");
        // The note is saved with its surrounding spaces trimmed. The screen finishes only once the
        // save has answered, which is why settle runs before isFinishing is checked.
        edit.findViewById(R.id.tv_save).performClick();
        Screens.settle();
        assertTrue(edit.isFinishing());
        assertEquals("Likes green tea", customer("sm1").getNote());
    }

    @Test
    public void anotherShopsCustomerIsNeitherShownNorNoted() {
        // sm9 belongs to another shop. Both the detail request and the note edit for it answer
        // with a failure instead of data, and no screen is involved.
        BaseJson<MyCustomerListEntity> detail = Screens.repository().obtainRetrofitService(UserApi.class)
                .getShopMemberDetail(Constants.textOne, "sm9").blockingFirst();
        assertEquals("客户不存在", detail.getMessage());
        Map<String, Object> note = new HashMap<>();
        note.put("memberShopMemberID", "sm9");
        note.put("note", "x");
        BaseJson<String> edited = Screens.repository().obtainRetrofitService(UserApi.class)
                .editNote(Constants.textOne, note).blockingFirst();
        assertFalse(edited.isSuccess());
    }
}
