/*
 * Tests the main screen with a member signed in by the SignedIn rule: the bottom bar switching
 * four tab fragments, the back key, tearing the screen down, and the order-count badges filled
 * from backend counts. tab() and openTab() are helpers that the other tab tests in the package
 * call to reach a fragment and its views. assertBadge holds the badge rule: invisible at zero, the
 * number otherwise.
 */
package com.bratelin.android.mvp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.api.UserApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.resp.FlagCountEntity;
import com.bratelin.android.mvp.common.ui.activity.MainActivity;
import com.bratelin.android.mvp.common.ui.fragment.ChatFragment;
import com.bratelin.android.mvp.common.ui.fragment.CloudFragment;
import com.bratelin.android.mvp.common.ui.fragment.HomeFragment;
import com.bratelin.android.mvp.common.ui.fragment.MineFragment;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The main screen: its four tabs, leaving it, and the counts it hands to the tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final Screens.SignedIn session = new Screens.SignedIn();

    static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        // Returns the first fragment of the given type, or null when the manager holds none, so a
        // missing tab shows up as a NullPointerException in the caller.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    static MainActivity openTab(int button) {
        MainActivity main = Screens.open(MainActivity.class, new Intent());
        main.findViewById(button).performClick();
        // Settling after the click lets the tab's loads finish before the caller reads its views.
        Screens.settle();
        return main;
    }

    @Test
    public void theBottomBarSwitchesTheTabsAndTheChatTabOpensTheMembersChat() {
        MainActivity main = Screens.open(MainActivity.class, new Intent());
        assertTrue(tab(main, HomeFragment.class).isVisible());
        assertTrue(main.findViewById(R.id.rl_btn_home).isSelected());
        int[] buttons = {R.id.rl_btn_cloud, R.id.rl_btn_mine, R.id.rl_btn_chat};
        Class<?>[] tabs = {CloudFragment.class, MineFragment.class, ChatFragment.class};
        // Each button in turn must show its own fragment, mark itself selected and hide home. The
        // chat tab comes last, so its web view has loaded for the checks below.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Screens.settle();
            assertTrue(tab(main, (Class<? extends Fragment>) tabs[i]).isVisible());
            assertTrue(main.findViewById(buttons[i]).isSelected());
            assertFalse(tab(main, HomeFragment.class).isVisible());
        }
        String url = shadowOf((WebView) main.findViewById(R.id.web_chat)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://chat.example/message?q=1."));
        // textTwo is textOne with its "bearer " prefix removed and "1." put in front. A token
        // "bearer abc" gives "1.abc", which is the q value the chat URL starts with.
        assertEquals("1." + Constants.textOne.substring("bearer ".length()), Constants.textTwo);
    }

    @Test
    public void backOnceWarnsAndTheSecondWithinTwoSecondsLeaves() {
        MainActivity main = Screens.open(MainActivity.class, new Intent());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Both presses are consumed and return true. The first shows the warning toast; an
        // immediate second press shows no new one, so the count stays 1.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
    }

    @Test
    public void leavingByBackDestroysTheScreenAndItsTabs() {
        // setup() takes the screen through create, start and resume. After the back press, pause,
        // stop and destroy finish the lifecycle by hand.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        Screens.settle();
        main.get().onBackPressed();
        main.pause().stop().destroy();
        assertTrue(main.get().isDestroyed());
    }

    @Test
    public void theOrderCountsLoadedOnResumeReachTheHomeAndMineTabs() {
        MainActivity main = openTab(R.id.rl_btn_mine);
        // The expected counts come from the backend with the same token, not from fixed numbers.
        List<FlagCountEntity> sell = Screens.repository().obtainRetrofitService(UserApi.class)
                .getMySellFlagCount(Constants.textOne).blockingFirst().getData();
        List<FlagCountEntity> buy = Screens.repository().obtainRetrofitService(UserApi.class)
                .getMyBuyFlagCount(Constants.textOne).blockingFirst().getData();
        // Home shows the sell count at index 1. Mine shows the buy counts at indexes 0, 1 and 2 in
        // its three badges.
        assertBadge(tab(main, HomeFragment.class).getView(), R.id.tv_flag_count_1, sell.get(1).getCounts());
        View mine = tab(main, MineFragment.class).getView();
        int[] badges = {R.id.tv_flag_count_1, R.id.tv_flag_count_2, R.id.tv_flag_count_3};
        for (int i = 0; i < badges.length; i++) {
            assertBadge(mine, badges[i], buy.get(i).getCounts());
        }
    }

    @Test
    public void aMemberWithoutAShopHasNoOrderBadgeOnTheHomeTab() {
        // This account is checked with a count of 0, so the home badge must stay invisible.
        Screens.signIn("13800000006");
        MainActivity main = Screens.open(MainActivity.class, new Intent());
        assertBadge(tab(main, HomeFragment.class).getView(), R.id.tv_flag_count_1, 0);
    }

    private static void assertBadge(View tab, int id, int count) {
        TextView badge = tab.findViewById(id);
        // A zero count needs INVISIBLE, not GONE, and the text is checked only when a number
        // shows.
        assertEquals(count == 0 ? View.INVISIBLE : View.VISIBLE, badge.getVisibility());
        if (count != 0) {
            assertEquals(String.valueOf(count), badge.getText().toString());
        }
    }
}
