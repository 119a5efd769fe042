/*
 * Covers the settings screen and the two editing screens it opens. Switch changes and a new logo
 * are saved at once, which the tests confirm by reading the team back through Groups.detail. The
 * name and the description are edited in their own screens, which check the input, save it,
 * finish, and return the new value in their result intent. Each save is also checked to leave the
 * team's other fields as they were.
 */
package com.bratelin.android.mvp.mygroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.bratelin.android.R;
import com.bratelin.android.Screens;
import com.bratelin.android.entity.resp.GroupDetailEntity;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupSettingActivity;
import com.bratelin.android.mvp.mygroup.ui.activity.SetMyGroupDescriptionActivity;
import com.bratelin.android.mvp.mygroup.ui.activity.SetMyGroupNameActivity;
import com.bratelin.android.widget.Switchbutton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** The head's settings of the team: its switches and logo, saved at once, and its name and description. */
@RunWith(RobolectricTestRunner.class)
public class GroupSettingTest {
    @Rule
    public final Screens.SignedIn session = new Screens.SignedIn();

    private static int status(Activity screen, int id) {
        // Returns the switch's state as an int, 0 or 1, as the checks below use it.
        return ((Switchbutton) screen.findViewById(id)).getSwitchstatus();
    }

    @Test
    public void aSwitchAndTheLogoAreSavedAtOnce() throws Exception {
        // Storage permission is granted up front, so the screen finds it already granted when the
        // logo is picked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyGroupSettingActivity settings = Screens.open(MyGroupSettingActivity.class, new Intent().putExtra("groupId", "g1"));
        // The initial states come from g1's stored detail: join review on, chat ban off.
        assertEquals(1, status(settings, R.id.switch_enter_review));
        assertEquals(0, status(settings, R.id.switch_no_talk));

        // One tap both toggles the switch and saves it, which the toast confirms.
        settings.findViewById(R.id.switch_no_talk).performClick();
        Screens.settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, status(settings, R.id.switch_no_talk));
        // Reading the whole record back shows the ban was saved while the review flag and the
        // image path kept their values.
        GroupDetailEntity saved = Groups.detail("g1");
        assertEquals(1, saved.getForbidChatFlag());
        assertEquals(1, saved.getCheckFlag());
        assertEquals("/img/group/g1.png", saved.getImgUrl());

        // The logo tap starts a picker for a result; no picker runs, so the test answers it
        // itself.
        settings.findViewById(R.id.img_setting).performClick();
        Screens.settle();
        // The recorded request is taken so that its intent can be used to deliver the answer.
        ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
        File logo = new File(settings.getCacheDir(), "logo.png");
        // A real 8x8 PNG is written to the cache, since the screen works from the chosen file.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", logo);
        // Sends RESULT_OK with the file's URI. After settle the image path sits under /upload/,
        // and the chat ban is still 1.
        shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(logo)));
        Screens.settle();
        assertTrue(Groups.detail("g1").getImgUrl().startsWith("/upload/"));
        assertEquals(1, Groups.detail("g1").getForbidChatFlag());
    }

    @Test
    public void theNameNeedsSixCharactersAndComesBackSaved() {
        MyGroupSettingActivity settings = Screens.open(MyGroupSettingActivity.class, new Intent().putExtra("groupId", "g1"));
        settings.findViewById(R.id.ll_group_name).performClick();
        // Robolectric records the name screen's start but does not run it, so the test opens that
        // screen itself with the same intent.
        ShadowActivity.IntentForResult asked = shadowOf(settings).getNextStartedActivityForResult();
        SetMyGroupNameActivity name = Screens.open(SetMyGroupNameActivity.class, asked.intent);
        EditText field = name.findViewById(R.id.et_group_name);
        // The field starts with the team's current name.
        assertEquals("Tea lovers", field.getText().toString());

        // Four characters are fewer than the six required, so the screen shows a toast and stays
        // open.
        field.setText("Teas");
        name.findViewById(R.id.tv_commit).performClick();
        assertEquals("最少输入6个字符", ShadowToast.getTextOfLatestToast());
        assertFalse(name.isFinishing());
        Screens.settle();

        // Fifteen characters pass the check; the new name is saved, returned as "groupName", and
        // the description is left as it was.
        field.setText("Tea lovers club");
        name.findViewById(R.id.tv_commit).performClick();
        Screens.settle();
        assertTrue(name.isFinishing());
        assertEquals("Tea lovers club", shadowOf(name).getResultIntent().getStringExtra("groupName"));
        assertEquals("Tea lovers club", Groups.detail("g1").getName());
        assertEquals("We taste, share and sell good tea.", Groups.detail("g1").getDescription());
    }

    @Test
    public void theDescriptionIsCountedAndMayNotBeEmpty() {
        // This screen receives the whole detail record instead of an id.
        Intent intent = new Intent().putExtra("groupDetail", Groups.detail("g1"));
        SetMyGroupDescriptionActivity description = Screens.open(SetMyGroupDescriptionActivity.class, intent);
        // The counter shows the current description's length out of 300; the seed description has
        // 34 characters.
        assertEquals("34/300字", ((TextView) description.findViewById(R.id.tv_size)).getText().toString());
        EditText field = description.findViewById(R.id.et_group_desc);
        // Spaces alone are rejected the same way as empty input.
        field.setText("  ");
        description.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入团队介绍", ShadowToast.getTextOfLatestToast());
        Screens.settle();

        // The new text is saved and returned as "groupDesc", and the name is left as it was.
        field.setText("Green and black teas, every week");
        description.findViewById(R.id.tv_commit).performClick();
        Screens.settle();
        assertTrue(description.isFinishing());
        assertEquals("Green and black teas, every week", shadowOf(description).getResultIntent().getStringExtra("groupDesc"));
        assertEquals("Green and black teas, every week", Groups.detail("g1").getDescription());
        assertEquals("Tea lovers", Groups.detail("g1").getName());
    }
}
