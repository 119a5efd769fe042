/*
 * Exercises the member's profile screens against a backend started for each test in setUp and
 * stopped in tearDown. Sign-in comes after the backend is up. Results are checked by reading the
 * user back through UserApi, and SMS codes are read from the backend's inbox endpoint over plain
 * HTTP. Region picking reuses AddressTest.pick; taps, view text and launched intents reuse the
 * WalletTest helpers. The phone change needs a reset key first, so the test obtains it through the
 * API before opening ChangePhoneActivity with it.
 */
package com.bratelin.android.mvp.mine;

import static com.bratelin.android.mvp.mine.AddressTest.pick;
import static com.bratelin.android.mvp.mine.WalletTest.click;
import static com.bratelin.android.mvp.mine.WalletTest.nextStarted;
import static com.bratelin.android.mvp.mine.WalletTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.api.UserApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.req.REQ_GetResetPwdKey;
import com.bratelin.android.entity.req.REQ_SendSmsCode;
import com.bratelin.android.entity.resp.UserEntity;
import com.bratelin.android.mvp.common.ui.activity.SendSmsCodeActivity;
import com.bratelin.android.mvp.mine.ui.activity.ChangePhoneActivity;
import com.bratelin.android.mvp.mine.ui.activity.MineSettingActivity;
import com.bratelin.android.mvp.mine.ui.activity.ModifyUserInfoActivity;
import com.bratelin.backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.Scanner;

import javax.imageio.ImageIO;

/** The profile: what it shows and opens, changing its fields, and a new mobile number. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Holds the backend started for the current test so tearDown can stop it.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Started first so signIn has a server to reach.
        backend = Screens.backend();
        Screens.signIn();
    }

    @After
    public void tearDown() {
        // Releases the server before the next test's setUp starts another.
        backend.stop();
    }

    private static UserApi api() {
        return Screens.repository().obtainRetrofitService(UserApi.class);
    }

    private static UserEntity user() {
        // Reads the current user from the API to confirm what a screen saved.
        return api().getUserInfo(Constants.textOne).blockingFirst().getData();
    }

    /** The last code the stand-in's SMS inbox holds for a number. */
    private String inbox(String mobile) throws Exception {
        // The mobile is appended without encoding, which holds for digit-only numbers.
        // Try-with-resources closes the stream.
        try (Scanner in = new Scanner(new URL(backend.url() + "/sms/inbox?mobile=" + mobile).openStream(), "UTF-8")) {
            // The \A delimiter makes next return the whole body as one token.
            String answer = in.useDelimiter("\\A").next();
            // Keeps only the digits of the "data" field. If the body has no such field, replaceAll
            // changes nothing and the whole body comes back.
            return answer.replaceAll(".*\"data\":\"(\\d+)\".*", "$1");
        }
    }

    @Test
    public void settingsShowTheMemberAndOpenTheirEditors() {
        MineSettingActivity settings = Screens.open(MineSettingActivity.class, new Intent());
        assertEquals("Chen Li", text(settings, R.id.tv_nickname));
        assertEquals("13800000001", text(settings, R.id.tv_phone));

        click(settings.findViewById(R.id.rl_btn_nickname));
        Intent name = nextStarted();
        assertEquals(ModifyUserInfoActivity.class.getName(), name.getComponent().getClassName());
        // The name editor receives the current nickname as INTENT_TITLE.
        assertEquals("Chen Li", name.getStringExtra("INTENT_TITLE"));
        Screens.settle();
        click(settings.findViewById(R.id.rl_btn_change_phone));
        Intent phone = nextStarted();
        assertEquals(SendSmsCodeActivity.class.getName(), phone.getComponent().getClassName());
        // The assertion would fail on the default 0 if the INTENT_CODE extra were missing.
        assertEquals(1, phone.getIntExtra("INTENT_CODE", 0));
    }

    @Test
    public void aPickedPictureBecomesTheAvatar() throws Exception {
        // Storage permission is granted up front so the avatar tap launches the picker rather than
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MineSettingActivity settings = Screens.open(MineSettingActivity.class, new Intent());
        click(settings.findViewById(R.id.rl_btn_change_head_picture));
        // The picker is started for a result, and this intent is the request the result below must
        // answer.
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("avatar", ".png");
        // A 4x4 PNG is written to a real temp file so the Uri points at readable image data.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Delivers the picked file as the result of that request, as a picker would.
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Screens.settle();
        // The avatar should now be an /upload/ path ending in .png, and the message shows the
        // actual value on failure.
        assertTrue(user().getAvatar(), user().getAvatar().matches("/upload/\\w+\\.png"));
    }

    @Test
    public void modifyingSavesTheNameAndTheRegion() throws Exception {
        // INTENT_TYPE 0 opens the activity as the name editor, and INTENT_TITLE is its starting
        // text.
        Intent intent = new Intent().putExtra("INTENT_TYPE", 0).putExtra("INTENT_TITLE", "Chen Li");
        ModifyUserInfoActivity name = Screens.open(ModifyUserInfoActivity.class, intent);
        ((EditText) name.findViewById(R.id.et_content)).setText("");
        click(name.findViewById(R.id.tv_save));
        // An empty name is refused with a toast before the real name is tried.
        assertEquals("修改内容不许为空", ShadowToast.getTextOfLatestToast());
        ((EditText) name.findViewById(R.id.et_content)).setText("Chen Lily");
        click(name.findViewById(R.id.tv_save));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("Chen Lily", user().getName());

        // INTENT_TYPE 2 opens the same activity as a region editor, whose picker lives in
        // addressPopup.
        ModifyUserInfoActivity region = Screens.open(ModifyUserInfoActivity.class, new Intent().putExtra("INTENT_TYPE", 2));
        pick(region, R.id.btn_state, "浙江省");
        pick(region, R.id.btn_city, "宁波市");
        pick(region, R.id.btn_district, "海曙区");
        click(region.findViewById(R.id.tv_save));
        // Only the city is read back from the user.
        assertEquals("宁波市", user().getCity());
    }

    @Test
    public void aNewMobileNeedsTheKeyAndTheCodeSentToIt() throws Exception {
        // Asks for a code to the current phone with type 2. That code is exchanged for the key the
        // change screen needs.
        assertTrue(api().sendSmsCode(Constants.textOne, new REQ_SendSmsCode(Screens.PHONE, 2)).blockingFirst().isSuccess());
        // The code read from the inbox buys the key passed to ChangePhoneActivity.
        String key = api().getResetPwdKey(Constants.textOne, new REQ_GetResetPwdKey(Screens.PHONE, inbox(Screens.PHONE)))
                .blockingFirst().getData();

        ChangePhoneActivity change = Screens.open(ChangePhoneActivity.class, new Intent().putExtra("key", key));
        ((EditText) change.findViewById(R.id.et_new_phone)).setText("13900000099");
        click(change.findViewById(R.id.tv_get_code));
        // Getting a code for the new number leaves a six-digit code in its inbox.
        assertEquals(6, inbox("13900000099").length());
        ((EditText) change.findViewById(R.id.et_code)).setText("000000".equals(inbox("13900000099")) ? "111111" : "000000");
        click(change.findViewById(R.id.tv_save));
        // A wrong code leaves the screen open and the phone unchanged for the retry.
        assertFalse(change.isFinishing());

        ((EditText) change.findViewById(R.id.et_code)).setText(inbox("13900000099"));
        click(change.findViewById(R.id.tv_save));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());
        assertEquals("13900000099", user().getPhone());
    }
}
