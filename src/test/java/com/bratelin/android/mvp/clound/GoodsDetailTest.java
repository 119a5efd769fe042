/*
 * Opens the detail of goods 1001 for a signed-in member before each test, doing in setUp and
 * tearDown what Screens.SignedIn does as a rule. The tests tap through the coupon and SKU popups,
 * which sit in windows of their own, so popup() takes the newest window from the shadow
 * WindowManager and lays it out before any row or button is read. cartItem and popup are
 * package-level so that CloudShopRulesTest and ConfirmOrderTest can use them too.
 */
package com.bratelin.android.mvp.clound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.api.CouponApi;
import com.bratelin.android.api.ShopCartApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.req.REQ_GetOrderPeviewDirect;
import com.bratelin.android.entity.resp.ShopCarListEntity;
import com.bratelin.android.mvp.clound.ui.activity.CloundGoodsDetailActivity;
import com.bratelin.android.mvp.clound.ui.activity.ConfirmOrderActivity;
import com.bratelin.android.mvp.clound.ui.fragment.FirstVedioFragment;
import com.bratelin.android.mvp.clound.ui.fragment.PicFragment;
import com.bratelin.backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.HashMap;
import java.util.List;

/** A cloud shop goods: its detail with the video and picture pages, its coupon, and choosing a SKU to buy. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {
    private Backend backend;
    private CloundGoodsDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        // The order matters. The backend must be running, with the app pointed at it, before
        // signIn asks for a token, and the session must exist before the detail screen loads.
        backend = Screens.backend();
        Screens.signIn();
        detail = Screens.open(CloundGoodsDetailActivity.class, new Intent().putExtra("goodsId", "1001"));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The popup the last tap opened over the screen, laid out. */
    static View popup(android.app.Activity screen) {
        // The last view added to the window manager is taken as the popup from the last tap. Width
        // is fixed at exactly 1080 and height is left unspecified. The extra 1000 pixels of height
        // leave room for rows below the measured height.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews();
        View content = windows.get(windows.size() - 1);
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        content.layout(0, 0, 1080, content.getMeasuredHeight() + 1000);
        return content;
    }

    /**
     * Scans the whole cart for the line with this barcode and returns null when none has it.
     * ConfirmOrderTest uses that null to check that a bought line has left the cart.
     */
    static ShopCarListEntity.ItemsBean cartItem(String barcodeId) {
        for (ShopCarListEntity.ItemsBean item : Screens.repository().obtainRetrofitService(ShopCartApi.class)
                .getCartList(Constants.textOne).blockingFirst().getData().getItems()) {
            if (item.getBarcodeId().equals(barcodeId)) {
                return item;
            }
        }
        return null;
    }

    private String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheVideoAndPicturesAndGivesItsCouponOnce() {
        assertEquals("Green tea 250g", text(R.id.tv_goods_title));
        assertEquals("￥48.0", text(R.id.tv_goods_price));
        // The cart badge shows 2 before anything is added. The banner pager holds three pages,
        // with the video first and a picture page last.
        assertEquals("2", text(R.id.tv_shopcar_num));
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) detail.findViewById(R.id.banner_goods)).getAdapter();
        assertEquals(3, pages.getCount());
        assertTrue(pages.getItem(0) instanceof FirstVedioFragment);
        assertTrue(pages.getItem(2) instanceof PicFragment);

        Tap.on(detail.findViewById(R.id.ll_get_coupon));
        RecyclerView coupons = popup(detail).findViewById(R.id.coupon_list);
        assertEquals("Tea 6 off", ((TextView) coupons.getChildAt(0).findViewById(R.id.tv_coupon_name)).getText().toString());
        Tap.on(coupons.getChildAt(0));
        Screens.settle();
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());

        // After the coupon is received through the popup, receiving it again through the API is
        // refused, so a member holds each coupon once.
        HashMap<String, Object> again = new HashMap<>();
        again.put("id", "C1001");
        assertEquals("您已领取过该优惠券", Screens.repository().obtainRetrofitService(CouponApi.class)
                .receiveCoupon(Constants.textOne, again).blockingFirst().getMessage());
    }

    @Test
    public void addToCartTakesTheChosenSkuAndQuantity() {
        Tap.on(detail.findViewById(R.id.tv_add_shopcar));
        View sku = popup(detail);
        ViewGroup packs = sku.findViewById(R.id.tag_sku);
        // Tapping the second pack tag switches the price to 42.0. One tap on plus raises the
        // quantity from 1 to 2, so the B1001-2 cart line holds 2 and the badge goes from 2 to 4.
        Tap.on(packs.getChildAt(1));
        assertEquals("42.0", ((TextView) sku.findViewById(R.id.tv_goods_price)).getText().toString());
        Tap.on(sku.findViewById(R.id.ll_add));
        Tap.on(sku.findViewById(R.id.tv_confitm));
        Screens.settle();

        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, cartItem("B1001-2").getQty());
        assertEquals("4", text(R.id.tv_shopcar_num));
    }

    @Test
    public void anEmptiedQuantityCountsAsNone() {
        Tap.on(detail.findViewById(R.id.tv_add_shopcar));
        View sku = popup(detail);
        EditText quantity = sku.findViewById(R.id.et_goods_num);
        // An emptied quantity is read as 0. Confirming is refused with a toast naming 0, and plus
        // on an empty box gives 1, as if counting up from 0.
        quantity.setText("");
        Tap.on(sku.findViewById(R.id.tv_confitm));
        assertEquals("购买数量不能低于0", ShadowToast.getTextOfLatestToast());
        quantity.setText("");
        Tap.on(sku.findViewById(R.id.ll_add));
        assertEquals("1", quantity.getText().toString());
    }

    @Test
    public void buyNowConfirmsTheChosenSku() {
        // With no pack tapped, the first one, B1001-1, and quantity 1 are sent on as the direct
        // preview request with buytype 1.
        Tap.on(detail.findViewById(R.id.tv_buy));
        Tap.on(popup(detail).findViewById(R.id.tv_confitm));

        Intent confirm = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(1, confirm.getIntExtra("buytype", 0));
        REQ_GetOrderPeviewDirect request = (REQ_GetOrderPeviewDirect) confirm.getSerializableExtra("req_body");
        assertEquals("B1001-1", request.getBarcodeID());
        assertEquals(1, request.getQty());
    }
}
