/*
 * Runs the forgot-password path against a backend started per test. The SMS screen sends a code
 * and starts its countdown, the code read back from the backend's inbox buys a key, and the
 * change-password screen uses that key to set a new password, shown by requesting a token with it.
 * The second test tries an empty code, a wrong code and an unusable key, and checks that nothing
 * moves on.
 */
package com.bratelin.android.mvp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.api.CommonApi;
import com.bratelin.android.mvp.common.ui.activity.ChangePasswordActivity;
import com.bratelin.android.mvp.common.ui.activity.SendSmsCodeActivity;
import com.bratelin.backend.Backend;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** "Forgot password": an SMS code with its countdown, the reset key it buys, the new password. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The last code the stand-in sent to a number: what the phone would show. */
    private String inbox(String mobile) throws Exception {
        try (InputStream in = new URL(backend.url() + "/sms/inbox?mobile=" + mobile).openStream()) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // reply.
            String answer = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            // Keeps only the digits of the "data" field, such as 123456 from {"data":"123456"}. A
            // reply without such a field comes back whole.
            return answer.replaceAll(".*\"data\":\"(\\d+)\".*", "$1");
        }
    }

    private static SendSmsCodeActivity smsScreen() {
        // The phone travels as INTENT_USERPHONE, the same extra the login screen's forgot-password
        // link sets.
        return Screens.open(SendSmsCodeActivity.class, new Intent().putExtra("INTENT_USERPHONE", Screens.PHONE));
    }

    @Test
    public void theSmsCodeBuysTheKeyThatSetsTheNewPassword() throws Exception {
        SendSmsCodeActivity sms = smsScreen();
        // The screen masks the middle of the number.
        assertEquals("13***001", ((TextView) sms.findViewById(R.id.tv_phone)).getText().toString());
        Button getCode = sms.findViewById(R.id.tv_get_code);
        getCode.performClick();
        // The button turns disabled once the send goes through. Settling repeats until then,
        // giving up after 5 seconds of wall time so a stuck send fails the assertions below
        // instead of hanging.
        for (long end = System.currentTimeMillis() + 5000; getCode.isEnabled() && System.currentTimeMillis() < end; ) {
            Screens.settle();
        }
        assertFalse(getCode.isEnabled());
        assertTrue(getCode.getText().toString().startsWith("重新获取("));

        ((EditText) sms.findViewById(R.id.et_code)).setText(inbox(Screens.PHONE));
        // The code from the inbox moves the flow on to the change screen and finishes the SMS
        // screen.
        sms.findViewById(R.id.tv_next).performClick();
        Screens.settle();
        Intent next = LoginActivityTest.nextStarted();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(sms.isFinishing());

        // Opened from that intent, the change screen holds the key the code bought.
        ChangePasswordActivity change = Screens.open(ChangePasswordActivity.class, next);
        ((EditText) change.findViewById(R.id.et_new_pwd)).setText("654321");
        ((EditText) change.findViewById(R.id.et_sure_pwd)).setText("654321");
        change.findViewById(R.id.tv_save).performClick();
        Screens.settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());
        // Getting a token with 654321 shows the backend stored the new password.
        assertNotNull(Screens.repository().obtainRetrofitService(CommonApi.class)
                .requestToken("password", Screens.PHONE, "654321", "app").blockingFirst().getAccess_token());
    }

    @Test
    public void aMissingOrWrongCodeOrARefusedResetChangesNothing() {
        SendSmsCodeActivity sms = smsScreen();
        sms.findViewById(R.id.tv_next).performClick();
        // An empty code is refused with a toast before any request. Settling lets the queued work
        // run so the next click counts.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        Screens.settle();
        ((EditText) sms.findViewById(R.id.et_code)).setText("000000");
        // A wrong code starts no screen and keeps the SMS screen open.
        sms.findViewById(R.id.tv_next).performClick();
        Screens.settle();
        assertNull(LoginActivityTest.nextStarted());
        assertFalse(sms.isFinishing());

        // "none" is not a key the backend issued.
        ChangePasswordActivity change = Screens.open(ChangePasswordActivity.class, new Intent().putExtra("key", "none"));
        change.findViewById(R.id.tv_save).performClick();
        // Empty fields are refused at once with a toast.
        assertEquals("设置密码和确认密码不许为空", ShadowToast.getTextOfLatestToast());
        Screens.settle();
        ((EditText) change.findViewById(R.id.et_new_pwd)).setText("654321");
        ((EditText) change.findViewById(R.id.et_sure_pwd)).setText("654322");
        // With differing entries and that key, the save ends in the failure toast and the screen
        // stays open.
        change.findViewById(R.id.tv_save).performClick();
        Screens.settle();
        assertEquals("修改失败", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
    }
}
