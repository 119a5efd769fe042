/*
 * Checks the two pages of the team home screen and the invite screen, with the seed head signed in
 * through the rule so that joined() yields g1. The first page is a web view whose address must
 * carry the sign-in value and the team's chat id. The second lists goods that can be sorted,
 * opened and added to the cart, and the cart badge is checked against the count read from the cart
 * API. On the invite screen, calls to the WeChat SDK are caught by a proxy and recorded instead of
 * being sent.
 */
package com.bratelin.android.mvp.mygroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bratelin.android.App;
import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.api.ShopCartApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.mvp.clound.ui.activity.CloundGoodsDetailActivity;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupChatActivity;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupInviteMemberActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** The team's home: its chat page and its goods, and inviting to it. */
@RunWith(RobolectricTestRunner.class)
public class GroupHomeTest {
    /**
     * The shared rule wraps each test, so no test here signs anyone in itself.
     */
    @Rule
    public final Screens.SignedIn session = new Screens.SignedIn();

    /**
     * Looks up a TextView by id under any view, so the same helper serves list rows and the
     * window's decor view.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static MyGroupChatActivity home() {
        // The team passed in is whatever joined() returns for the member the rule signed in.
        return Screens.open(MyGroupChatActivity.class, new Intent().putExtra("groupEntity", Groups.joined()));
    }

    @Test
    public void theHomeShowsTheTeamsChatWithTheMembersSignIn() {
        MyGroupChatActivity home = home();
        assertEquals("Tea lovers", text(home.getWindow().getDecorView(), R.id.too_bar_title));
        ViewPager tabs = home.findViewById(R.id.vp_group_chat);
        // The chat page is the web view inside the pager's first child. Robolectric records the
        // last URL it was asked to load instead of loading it.
        String page = shadowOf((WebView) tabs.getChildAt(0).findViewById(R.id.web_chat)).getLastLoadedUrl();
        // The URL must carry Constants.textTwo as q and the chat id "im-g1". The URL itself is the
        // failure message, so a mismatch prints it.
        assertTrue(page, page.contains("q=" + Constants.textTwo + "&gid=im-g1"));
        // Only the prefix of textTwo is checked here, not its full value.
        assertTrue(Constants.textTwo.startsWith("1."));
    }

    @Test
    public void theTeamsGoodsSortOpenAndGoIntoTheCart() {
        MyGroupChatActivity home = home();
        ViewPager tabs = home.findViewById(R.id.vp_group_chat);
        tabs.setCurrentItem(1);
        Screens.settle();
        // The cart bar is shown once the goods page is current.
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_group_shopcart).getVisibility());
        View shop = tabs.getChildAt(1);
        // Rows exist only after measure and layout, so laidOut runs both before any child is read.
        RecyclerView goods = Groups.laidOut(shop.findViewById(R.id.rv_shop_list));
        assertEquals("Sesame biscuits", text(goods.getChildAt(0), R.id.tv_shop_name));
        // The info line joins the share count and the sold count in one string.
        assertEquals("转发3次，已销售12件", text(goods.getChildAt(0), R.id.tv_shop_info));

        // The hot sort loads the list again, so after settle the list is laid out anew before its
        // first row is read.
        shop.findViewById(R.id.tv_shop_infleter_hot).performClick();
        Screens.settle();
        View first = Groups.laidOut(goods).getChildAt(0);
        assertEquals("Green tea 250g", text(first, R.id.tv_shop_name));
        first.performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CloundGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The goods id travels as a string extra.
        assertEquals("1001", detail.getStringExtra("goodsId"));

        // The cart count is read before adding, so the badge can be checked as exactly one more,
        // whatever the seed cart already holds.
        int before = Screens.repository().obtainRetrofitService(ShopCartApi.class).getCartQty(Constants.textOne).blockingFirst().getData();
        first.findViewById(R.id.iv_shop_shopcar).performClick();
        // Tapping the cart icon opens a spec popup, and its confirm button adds one item.
        PopupWindow sku = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sku.getContentView().findViewById(R.id.tv_confitm).performClick();
        Screens.settle();
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(before + 1), text(home.getWindow().getDecorView(), R.id.tv_shopcar_num));
    }

    @Test
    public void theInviteSharesTheTeamsLinkToAChatOrTheMoments() {
        List<SendMessageToWX.Req> sent = new ArrayList<>();
        // Replaces the shared App.api with a dynamic proxy. Calls to sendReq are recorded in
        // order, methods returning boolean answer true, and all other methods return null.
        App.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add((SendMessageToWX.Req) args[0]);
                    }
                    return method.getReturnType() == boolean.class ? true : null;
                });
        // The head's name and the team name are passed the way the detail screen passes them.
        Intent intent = new Intent().putExtra("captionName", "Chen Li").putExtra("groupName", "Tea lovers");
        MyGroupInviteMemberActivity invite = Screens.open(MyGroupInviteMemberActivity.class, intent);
        invite.findViewById(R.id.ll_invite_wechat).performClick();
        Screens.settle();
        invite.findViewById(R.id.ll_invite_friends).performClick();
        Screens.settle();

        // Each of the two buttons sends one request, in tap order.
        assertEquals(2, sent.size());
        // The title joins the head's name and the team name, and the link carries the team id.
        assertEquals("Chen Li邀请您加入Tea lovers", sent.get(0).message.title);
        assertTrue(((WXWebpageObject) sent.get(0).message.mediaObject).webpageUrl.contains("gid=g1"));
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.get(0).scene);
        // The first button shares to a single chat (session scene); the second shares to the
        // timeline scene.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.get(1).scene);
    }
}
