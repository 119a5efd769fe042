/*
 * Covers the member's store screens under a signed-in session. Each change is checked by reading
 * store goods or shop details back through GoodsApi and ShopApi. Popups that the activities keep
 * in private fields are reached by reflection through field so their buttons can be tapped. Counts
 * follow from the store's starting two goods: one removal leaves one, a refused add keeps two, an
 * accepted add makes three.
 */
package com.bratelin.android.mvp.mine;

import static com.bratelin.android.mvp.mine.WalletTest.click;
import static com.bratelin.android.mvp.mine.WalletTest.laidOut;
import static com.bratelin.android.mvp.mine.WalletTest.nextStarted;
import static com.bratelin.android.mvp.mine.WalletTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.api.GoodsApi;
import com.bratelin.android.api.ShopApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.resp.ShopGoodsPageListEntity;
import com.bratelin.android.mvp.mine.ui.activity.AddProductToStoreActivity;
import com.bratelin.android.mvp.mine.ui.activity.ChangeStroeInfoActivity;
import com.bratelin.android.mvp.mine.ui.activity.EditProductToStoreActivity;
import com.bratelin.android.mvp.mine.ui.activity.MyStoreActivity;
import com.bratelin.android.mvp.mine.ui.activity.StoreSettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;

/** The member's store: its goods, taking goods off, adding goods with a price, and its name. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    @Rule
    public final Screens.SignedIn session = new Screens.SignedIn();

    /**
     * Reads the first page of up to 15 store goods. The outer getData unwraps the response and the
     * inner one the page's list.
     */
    private static List<ShopGoodsPageListEntity.DataBean> storeGoods() {
        HashMap<String, String> page = new HashMap<>();
        page.put("page", "1");
        page.put("pageSize", "15");
        return Screens.repository().obtainRetrofitService(GoodsApi.class)
                .getMemberShopGoodsPageList(Constants.textOne, page).blockingFirst().getData().getData();
    }

    /**
     * getDeclaredField looks only at the object's own class, so a field declared in a superclass
     * throws NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void storeShowsItsGoodsAndTakesOneOff() throws Exception {
        MyStoreActivity store = Screens.open(MyStoreActivity.class, new Intent());
        assertEquals("Teas and snacks", text(store, R.id.tv_description));
        RecyclerView rows = laidOut(store.findViewById(R.id.rv_content));
        assertEquals("Green tea 250g", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The sale price is shown with a currency sign and two decimals.
        assertEquals("￥88.00", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_salePrice)).getText().toString());

        click(rows.getChildAt(0).findViewById(R.id.btn_more));
        // The popup is read after the tap that shows it for this row.
        PopupWindow more = (PopupWindow) field(store, "morePopup");
        assertTrue(more.isShowing());
        // Deleting takes the first goods out, leaving only goods 1003 in the store.
        click(more.getContentView().findViewById(R.id.rl_btn_del));
        assertEquals(1, storeGoods().size());
        assertEquals("1003", storeGoods().get(0).getGoodsId());

        // Sharing asks for the store's page and hands it to WeChat, closing the share popup.
        click(store.findViewById(R.id.iv_share));
        PopupWindow share = (PopupWindow) field(store, "sharePopup");
        assertTrue(share.isShowing());
        click(share.getContentView().findViewById(R.id.rl_btn_wechat));
        // Only the popup's closing is checked after the share tap.
        assertFalse(share.isShowing());
    }

    @Test
    public void addingGoodsChecksThePriceRangeThenPutsItInTheStore() {
        AddProductToStoreActivity add = Screens.open(AddProductToStoreActivity.class, new Intent());
        // The count line reports one product on offer to add.
        assertEquals("共1件商品", text(add, R.id.tv_product_count));
        RecyclerView rows = laidOut(add.findViewById(R.id.rv_content));
        click(rows.getChildAt(0).findViewById(R.id.iv_add));
        Intent opened = nextStarted();
        assertEquals(EditProductToStoreActivity.class.getName(), opened.getComponent().getClassName());

        EditProductToStoreActivity edit = Screens.open(EditProductToStoreActivity.class, opened);
        assertEquals("Black tea 250g", text(edit, R.id.et_title));
        // The range the entered price must fall in, 66.00 to 98.00.
        assertEquals("￥66.00 -￥98.00", text(edit, R.id.tv_beginPrice));
        ((EditText) edit.findViewById(R.id.et_price)).setText(".");
        click(edit.findViewById(R.id.tv_save));
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_price)).setText("120");
        // 120 is above 98.00, so the screen stays and the store still has two goods.
        click(edit.findViewById(R.id.tv_save));
        assertFalse(edit.isFinishing());
        assertEquals(2, storeGoods().size());

        ((EditText) edit.findViewById(R.id.et_price)).setText("79.9");
        click(edit.findViewById(R.id.tv_save));
        assertTrue(edit.isFinishing());
        assertEquals(3, storeGoods().size());
        // The newly added goods come last on the page.
        assertEquals("79.90", storeGoods().get(2).getSalePrice());
    }

    @Test
    public void settingsChangeTheStoreName() {
        StoreSettingActivity settings = Screens.open(StoreSettingActivity.class, new Intent());
        click(settings.findViewById(R.id.rl_btn_name));
        Intent opened = nextStarted();
        assertEquals(ChangeStroeInfoActivity.class.getName(), opened.getComponent().getClassName());

        ChangeStroeInfoActivity change = Screens.open(ChangeStroeInfoActivity.class, opened);
        // The editor opens with the current store name filled in.
        assertEquals("Chen Li's tea corner", text(change, R.id.et_store_name));
        ((EditText) change.findViewById(R.id.et_store_name)).setText("Chen Li's teas");
        click(change.findViewById(R.id.tv_save));
        assertTrue(change.isFinishing());
        assertEquals("Chen Li's teas", Screens.repository().obtainRetrofitService(ShopApi.class)
                .getShopDetail(Constants.textOne).blockingFirst().getData().getShopName());
    }
}
