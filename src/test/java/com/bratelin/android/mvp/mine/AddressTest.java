/*
 * Drives the address screens under Robolectric with a signed-in session from the Screens.SignedIn
 * rule. Each result is checked twice: once in the views, and once by reading the address list back
 * through the AddressApi Retrofit service. Taps go through WalletTest.click, which settles pending
 * work after each tap. RecyclerViews go through WalletTest.laidOut so their rows exist before they
 * are looked up. pick reaches into an activity's private popup field by reflection to choose a
 * region by its shown name, and ProfileTest reuses it.
 */
package com.bratelin.android.mvp.mine;

import static com.bratelin.android.mvp.mine.WalletTest.click;
import static com.bratelin.android.mvp.mine.WalletTest.laidOut;
import static com.bratelin.android.mvp.mine.WalletTest.nextStarted;
import static com.bratelin.android.mvp.mine.WalletTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.api.AddressApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.resp.AddressEntity;
import com.bratelin.android.mvp.mine.ui.activity.AddressListActivity;
import com.bratelin.android.mvp.mine.ui.activity.EditAddressActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Addresses: the list, choosing one for the caller, and adding one through the region picker. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    /**
     * Each test runs inside this rule's signed-in session, so the API reads below are made as that
     * member.
     */
    @Rule
    public final Screens.SignedIn session = new Screens.SignedIn();

    /**
     * Reads the saved addresses straight from the API rather than the UI. blockingFirst waits for
     * the first emission, so it reflects a save only after the tap that made it has settled.
     */
    private static List<AddressEntity> addresses() {
        return Screens.repository().obtainRetrofitService(AddressApi.class).getAddressList(Constants.textOne).blockingFirst().getData();
    }

    /** Opens the region picker under a button and picks the region with that name. */
    static void pick(Activity activity, int button, String region) throws Exception {
        // The tap opens the popup, and click settles before returning, so the popup field is set
        // by the time it is read.
        click(activity.findViewById(button));
        // The field name depends on the screen: EditAddressActivity keeps its picker in
        // regionPopup, and any other activity (ModifyUserInfoActivity in ProfileTest) in
        // addressPopup. A missing field throws NoSuchFieldException.
        java.lang.reflect.Field field = activity.getClass().getDeclaredField(
                activity instanceof EditAddressActivity ? "regionPopup" : "addressPopup");
        field.setAccessible(true);
        // The popup's content view is cast straight to a RecyclerView, then laid out so its rows
        // exist for the match below.
        RecyclerView list = laidOut((RecyclerView) ((PopupWindow) field.get(activity)).getContentView());
        // Only rows created within laidOut's fixed 1080x1920 area are searched, so a region far
        // down a long list is not reached.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_item)).getText().toString().equals(region)) {
                click(row);
                return;
            }
        }
        // Failing here keeps a misspelled or absent region from quietly leaving the earlier
        // selection in place.
        throw new AssertionError("no region " + region);
    }

    @Test
    public void listShowsTheAddressesAndHandsTheChosenOneBack() {
        // With no INTENT_TYPE extra the list acts as a chooser: tapping a row hands it back to the
        // caller and closes.
        AddressListActivity list = Screens.open(AddressListActivity.class, new Intent());
        RecyclerView rows = laidOut(list.findViewById(R.id.rv_content));
        View first = rows.getChildAt(0);
        // The details line is state, city, district and street joined with no separator.
        assertEquals("北京市北京市朝阳区No. 8 Guanghua Road", ((TextView) first.findViewById(R.id.tv_address_details)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_is_default).getVisibility());

        click(first);
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The chosen entity travels back serialized under the "address" extra, and its id
        // identifies which row was picked.
        assertEquals("A1", ((AddressEntity) shadowOf(list).getResultIntent().getSerializableExtra("address")).getMemberAddressID());
    }

    @Test
    public void addingAnAddressPicksItsRegionsAndMakesItTheDefault() throws Exception {
        // With INTENT_TYPE 2 the list's last row carries the add button that is tapped next.
        AddressListActivity list = Screens.open(AddressListActivity.class, new Intent().putExtra("INTENT_TYPE", 2));
        RecyclerView rows = laidOut(list.findViewById(R.id.rv_content));
        click(rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.btn_add));
        Intent opened = nextStarted();
        assertEquals(EditAddressActivity.class.getName(), opened.getComponent().getClassName());

        EditAddressActivity edit = Screens.open(EditAddressActivity.class, opened);
        ((EditText) edit.findViewById(R.id.et_name)).setText("Li Na");
        ((EditText) edit.findViewById(R.id.et_phone)).setText("13700000007");
        ((EditText) edit.findViewById(R.id.et_address)).setText("No. 1 Lakeside Road");
        click(edit.findViewById(R.id.iv_save));
        // Saving with name, phone and street but no region is refused with a toast about the
        // province. Screens.settle then drains that work before the pickers are opened.
        assertEquals("请选择省", ShadowToast.getTextOfLatestToast());
        Screens.settle();

        // The three pickers are used in state, city, district order, each after the previous
        // choice has settled.
        pick(edit, R.id.btn_state, "浙江省");
        pick(edit, R.id.btn_city, "杭州市");
        pick(edit, R.id.btn_district, "西湖区");
        assertEquals("西湖区", text(edit, R.id.btn_district));
        // Ticking cb_df makes the new address the default, and the old one loses the flag, as the
        // 0 asserted for the first entry shows.
        click(edit.findViewById(R.id.cb_df));
        click(edit.findViewById(R.id.iv_save));
        assertTrue(edit.isFinishing());
        List<AddressEntity> saved = addresses();
        // The new address is listed second, so index 1 is it and index 0 the address that was
        // there before.
        assertEquals(2, saved.size());
        assertEquals(0, saved.get(0).getIsDefault());
        assertEquals("浙江省杭州市西湖区", saved.get(1).getStateName() + saved.get(1).getCityName() + saved.get(1).getDistrictName());
        assertEquals(1, saved.get(1).getIsDefault());
    }

    @Test
    public void editingKeepsTheAddressAndRefusesABadNumber() {
        // INTENT_EDIT 0 with an existing entity opens the editor prefilled, which the district
        // button's text confirms.
        Intent intent = new Intent().putExtra("INTENT_EDIT", 0).putExtra("INTENT_EDIT_ENTITY", addresses().get(0));
        EditAddressActivity edit = Screens.open(EditAddressActivity.class, intent);
        assertEquals("朝阳区", text(edit, R.id.btn_district));
        ((EditText) edit.findViewById(R.id.et_phone)).setText("12345");
        click(edit.findViewById(R.id.iv_save));
        assertFalse(edit.isFinishing());

        ((EditText) edit.findViewById(R.id.et_address)).setText("No. 9 Guanghua Road");
        ((EditText) edit.findViewById(R.id.et_phone)).setText("13800000001");
        click(edit.findViewById(R.id.iv_save));
        assertTrue(edit.isFinishing());
        // Editing replaces the address in place: the count stays at 1 while the street changes.
        assertEquals(1, addresses().size());
        assertEquals("No. 9 Guanghua Road", addresses().get(0).getAddress());
    }
}
