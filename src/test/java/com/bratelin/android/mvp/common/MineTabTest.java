/*
 * Works on the mine tab of the main screen with a signed-in member: the member details it shows,
 * the customer-service screen it opens, a user change seen by the home and mine tabs at once, and
 * the sign-out dialog. Each test opens the tab through MainActivityTest.openTab, finds fragments
 * with MainActivityTest.tab, and reads started screens through LoginActivityTest.nextStarted.
 */
package com.bratelin.android.mvp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.entity.resp.UserEntity;
import com.bratelin.android.mvp.common.ui.activity.LoginActivity;
import com.bratelin.android.mvp.common.ui.activity.MainActivity;
import com.bratelin.android.mvp.common.ui.fragment.HomeFragment;
import com.bratelin.android.mvp.common.ui.fragment.MineFragment;
import com.bratelin.android.mvp.mine.ui.activity.CustomerServiceActivity;
import com.bratelin.android.util.UserManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The mine tab: the member, customer service, and signing out. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @Rule
    public final Screens.SignedIn session = new Screens.SignedIn();

    @Test
    public void mineShowsTheMemberAndOpensCustomerService() {
        MainActivity main = MainActivityTest.openTab(R.id.rl_btn_mine);
        View mine = MainActivityTest.tab(main, MineFragment.class).getView();
        assertEquals("Chen Li", ((TextView) mine.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("2", ((TextView) mine.findViewById(R.id.tv_volume)).getText().toString());
        // tv_ranking is expected to hold the shop link.
        assertEquals("http://shop.example/shop?id=100", ((TextView) mine.findViewById(R.id.tv_ranking)).getText().toString());

        mine.findViewById(R.id.rl_btn_help).performClick();
        Intent next = LoginActivityTest.nextStarted();
        assertEquals(CustomerServiceActivity.class.getName(), next.getComponent().getClassName());
        // The customer-service screen is opened from the same intent. It loads the chat URL with
        // the same q prefix as the chat tab.
        CustomerServiceActivity service = Screens.open(CustomerServiceActivity.class, next);
        String url = shadowOf((WebView) service.findViewById(R.id.web_chat)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://chat.example/message?q=1."));
    }

    @Test
    public void aMemberWithoutAnAvatarStillSeesTheNameOnHomeAndMine() {
        MainActivity main = MainActivityTest.openTab(R.id.rl_btn_mine);
        UserEntity user = UserManager.getInstance().getUser();
        // A null avatar must not stop the refresh. The changed user goes back through setUser
        // without reopening the screen, so both tabs already shown must pick up the new name.
        user.setAvatar(null);
        user.setName("Chen Li 2");
        UserManager.getInstance().setUser(user);

        for (Class<? extends Fragment> tab : Arrays.asList(HomeFragment.class, MineFragment.class)) {
            View view = MainActivityTest.tab(main, tab).getView();
            assertEquals("Chen Li 2", ((TextView) view.findViewById(R.id.tv_nickname)).getText().toString());
        }
    }

    @Test
    public void signingOutAsksFirstThenClosesTheAppOnTheSignInScreen() {
        MainActivity main = MainActivityTest.openTab(R.id.rl_btn_mine);
        main.findViewById(R.id.btn_login_out).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The negative button closes the dialog and keeps the screen open.
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertTrue(!dialog.isShowing() && !main.isFinishing());

        main.findViewById(R.id.btn_login_out).performClick();
        // Settling first makes the second sign-out dialog the latest one read below.
        Screens.settle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The positive button starts the sign-in screen and finishes the main screen.
        assertEquals(LoginActivity.class.getName(), LoginActivityTest.nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
