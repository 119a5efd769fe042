/*
 * Tests the sign-in screen against a backend started per test, with the phone-state permission
 * granted before any screen opens. The tests call the screen's presenter directly, taken by
 * reflection, and then settle so backend replies reach the screen. Started screens are read one at
 * a time through nextStarted, which other tests in the package reuse.
 */
package com.bratelin.android.mvp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.mvp.common.presenter.LoginPresenter;
import com.bratelin.android.mvp.common.ui.activity.LoginActivity;
import com.bratelin.android.mvp.common.ui.activity.MainActivity;
import com.bratelin.android.mvp.common.ui.activity.SendSmsCodeActivity;
import com.bratelin.android.util.UserManager;
import com.bratelin.backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sign-in (behind the remote status check, as the start goes) and "forgot password". */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend();
        // The permission the sign-in screen asks for when it opens, granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    static LoginPresenter presenter(LoginActivity activity) throws Exception {
        java.lang.reflect.Field field = com.jess.arms.base.b.class.getDeclaredField("mPresenter");
        // setAccessible lets the non-public field be read. The cast fails if the screen's
        // presenter is not a LoginPresenter.
        field.setAccessible(true);
        return (LoginPresenter) field.get(activity);
    }

    static Intent nextStarted() {
        // Each call removes and returns the next start intent the application recorded, or null
        // when none is left, so two calls in a row see two different starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void signingInSavesTheSessionOpensTheMainScreenAndFillsInTheNextSignInsAccountOnly() throws Exception {
        LoginActivity login = Screens.open(LoginActivity.class, new Intent());
        // The valid account goes straight to the presenter, skipping the form. Settling lets the
        // backend reply start the main screen.
        presenter(login).login(Screens.PHONE, Screens.PASSWORD);
        Screens.settle();

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("Chen Li", UserManager.getInstance().getUser().getName());
        // A password that an earlier version kept in clear text is dropped, not shown.
        com.jess.arms.d.c.a(login, "xymn_password", Screens.PASSWORD);
        // A screen opened after sign-in pre-fills only the account. The password field stays
        // empty, and the stored value under the password key is gone.
        LoginActivity again = Screens.open(LoginActivity.class, new Intent());
        assertEquals(Screens.PHONE, ((EditText) again.findViewById(R.id.et_username)).getText().toString());
        assertEquals("", ((EditText) again.findViewById(R.id.et_password)).getText().toString());
        assertNull(com.jess.arms.utils.DataHelper.getStringSF(again, "xymn_password"));
    }

    @Test
    public void signInChecksTheAccountAndThePasswordAndShowsTheTokensError() throws Exception {
        LoginActivity login = Screens.open(LoginActivity.class, new Intent());
        LoginPresenter presenter = presenter(login);
        // The input checks answer at once with a toast and need no settle: a blank account, a
        // ten-digit number, then a blank password. Since the blanks are spaces, a value made only
        // of spaces counts as empty.
        presenter.login(" ", Screens.PASSWORD);
        assertEquals("账号不许为空！", ShadowToast.getTextOfLatestToast());
        presenter.login("1380000000", Screens.PASSWORD);
        assertEquals("请输入正确的手机号码!", ShadowToast.getTextOfLatestToast());
        presenter.login(Screens.PHONE, " ");
        assertEquals("密码不许为空！", ShadowToast.getTextOfLatestToast());
        // Only the wrong password reaches the backend, so settle before reading its error toast.
        // The screen stays open and starts nothing.
        presenter.login(Screens.PHONE, "654321");
        Screens.settle();
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void forgotPasswordOpensTheSmsCodeScreenWithTheAccount() {
        LoginActivity login = Screens.open(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.et_username)).setText(Screens.PHONE);
        // The account typed in the field is what the forgot-password link hands on as
        // INTENT_USERPHONE.
        login.findViewById(R.id.tv_forget_password).performClick();
        Screens.settle();

        Intent next = nextStarted();
        assertEquals(SendSmsCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Screens.PHONE, next.getStringExtra("INTENT_USERPHONE"));
    }
}
