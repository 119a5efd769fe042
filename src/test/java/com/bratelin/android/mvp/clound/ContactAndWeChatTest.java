/*
 * Checks screens that are driven from outside rather than by taps: the customer-service WebView
 * page and the two WeChat entry activities. The WebView test reads the URL the page loaded. It
 * reaches the back-key listener set on the WebView through the View's private listener fields and
 * calls it directly. The WeChat tests open an entry activity, call its onResp with a response
 * object built here, and check the toast, any started activity and whether the entry finished.
 */
package com.bratelin.android.mvp.clound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.mvp.clound.ui.activity.ContactGMActivity;
import com.bratelin.android.mvp.mine.ui.activity.MoneySuccessActivity;
import com.bratelin.distribution.wxapi.WXEntryActivity;
import com.bratelin.distribution.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/** The customer-service page, and what WeChat hands back after paying or signing in. */
@RunWith(RobolectricTestRunner.class)
public class ContactAndWeChatTest {
    @Rule
    public final Screens.SignedIn session = new Screens.SignedIn();

    @Test
    public void contactPageOpensTheMembersChatAndBackWalksItsHistory() {
        ContactGMActivity contact = Screens.open(ContactGMActivity.class, new Intent());
        WebView web = contact.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        String url = shadow.getLastLoadedUrl();
        // Only the two ends of the loaded URL are compared; the part after "q=1." is not checked.
        assertTrue(url, url.startsWith("http://mall.example/messagedetail?q=1."));
        assertTrue(url, url.endsWith("&source=app&type=1"));

        // mListenerInfo and mOnKeyListener are private fields of Android's View, so this lookup
        // depends on the framework keeping those names.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Back is left unhandled while the WebView has no history. Once it can go back, the key is
        // consumed and exactly one goBack is made.
        assertFalse(keys.onKey(web, KeyEvent.KEYCODE_BACK, back));
        shadow.setCanGoBack(true);
        assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadow.getGoBackInvocations());
    }

    @Test
    public void aPaidWechatResponseOpensTheSuccessPageAndACancelledOneSaysSo() {
        // Only errCode is set on the response. A paid response toasts, starts MoneySuccessActivity
        // and finishes the entry. A second entry is opened for the cancelled response instead of
        // reusing the finished one.
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        WXPayEntryActivity entry = Screens.open(WXPayEntryActivity.class, new Intent());
        entry.onResp(paid);
        assertTrue(ShadowToast.showedToast("微信支付成功"));
        assertEquals(MoneySuccessActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(entry.isFinishing());

        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Screens.open(WXPayEntryActivity.class, new Intent()).onResp(cancelled);
        assertTrue(ShadowToast.showedToast("取消支付"));
    }

    @Test
    public void aWechatSignInResponseShowsItsResult() {
        SendAuth.Resp denied = new SendAuth.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        WXEntryActivity entry = Screens.open(WXEntryActivity.class, new Intent());
        entry.onResp(denied);
        assertEquals("已拒绝", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }
}
