/*
 * Opens the main screen with a signed-in member and reads the home tab's views: the member's name
 * and balance, the ad banner's page count, and the first system message in the ticker. Clicking
 * the ticker starts the messages screen, which is then opened with that same intent so the HTML it
 * loads can be checked.
 */
package com.bratelin.android.mvp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.mvp.common.ui.activity.MainActivity;
import com.bratelin.android.mvp.common.ui.fragment.HomeFragment;
import com.bratelin.android.mvp.mine.ui.activity.HomeSysMsgActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab: the member, the ad banner, the system messages and their screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    @Rule
    public final Screens.SignedIn session = new Screens.SignedIn();

    @Test
    public void homeShowsTheMemberTheAdsAndTheMessagesWhichOpenTheirScreen() {
        MainActivity main = Screens.open(MainActivity.class, new Intent());
        View home = MainActivityTest.tab(main, HomeFragment.class).getView();
        assertEquals("Chen Li", ((TextView) home.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("￥96.00", ((TextView) home.findViewById(R.id.tv_money)).getText().toString());
        ConvenientBanner banner = home.findViewById(R.id.cb_banner);
        // The banner's first child is its ViewPager, and two pages means two ads.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        TextSwitcher ticker = home.findViewById(R.id.ftv_title);
        assertEquals("New members get a 20 yuan coupon", ((TextView) ticker.getCurrentView()).getText().toString());

        ticker.performClick();
        Intent next = LoginActivityTest.nextStarted();
        assertEquals(HomeSysMsgActivity.class.getName(), next.getComponent().getClassName());
        HomeSysMsgActivity messages = Screens.open(HomeSysMsgActivity.class, next);
        // The page is loaded as data through loadDataWithBaseURL, not as a URL, so the shadow's
        // last loaded data is read.
        String page = shadowOf((WebView) messages.findViewById(R.id.web_chat)).getLastLoadDataWithBaseURL().data;
        // The page is passed as the failure message so a failure prints the HTML. The check
        // expects the messages in the same order the ticker starts with.
        assertTrue(page, page.indexOf("New members") < page.indexOf("Spring sale"));
    }
}
